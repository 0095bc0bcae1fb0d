/*
 * Abstract chat backend contract; only the url-and-title show overload has a default, which does
 * nothing, so subclasses need not support it.
 */
package io.jalvolia.core.chat

import android.content.Context
import io.jalvolia.eliqmodels.dep.ChatType

abstract class ChatManager {

    abstract fun initialize(context: Context)

    abstract fun show(context: Context)

    open fun show(context: Context, url: String, title: String) = Unit

    abstract fun initFCM(token: String)

    abstract fun getInstallId(): String

    abstract fun setJwtToken(token: String)

    abstract fun getType(): ChatType
}
