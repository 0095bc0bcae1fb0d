/*
 * Forwards each call to the given owner producer and does not cache what it returns.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
