/*
 * Returns the ViewModelStore of the lazily resolved owner, which is produced on the first call and
 * reused after that.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
