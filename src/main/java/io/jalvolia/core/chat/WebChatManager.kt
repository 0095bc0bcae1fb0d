/*
 * Chat backend that opens chats as web pages: the url-and-title show starts WebViewActivity with
 * those two values as extras. Initialization, the plain show, the FCM and JWT setters do nothing,
 * getInstallId returns an empty string, and getType reports WEB_BASED.
 */
package io.jalvolia.core.chat

import android.content.Context
import android.content.Intent
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.eliqmodels.dep.ChatType

class WebChatManager : ChatManager() {

    override fun initialize(context: Context) = Unit

    override fun show(context: Context) = Unit

    override fun show(context: Context, url: String, title: String) {
        context.startActivity(
            Intent(context, WebViewActivity::class.java)
                .putExtra(WebViewActivity.TYPE_URL, url)
                .putExtra(WebViewActivity.TYPE_TITLE, title)
        )
    }

    override fun initFCM(token: String) = Unit

    override fun getInstallId(): String = ""

    override fun setJwtToken(token: String) = Unit

    override fun getType(): ChatType = ChatType.WEB_BASED
}
