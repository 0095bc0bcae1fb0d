package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Internal `viewModels` delegate from a fragment. Resolves the default
 * `ViewModelStoreOwner` for lazy view-model acquisition.
 */
class ViewModelsDefault17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer each time, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
