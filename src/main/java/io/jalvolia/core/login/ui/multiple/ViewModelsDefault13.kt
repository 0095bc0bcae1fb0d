/*
 * Returns the view-model store of the lazily resolved owner, and the first call resolves the
 * owner.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
