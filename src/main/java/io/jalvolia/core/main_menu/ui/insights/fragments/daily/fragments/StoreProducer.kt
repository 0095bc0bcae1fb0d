/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. The Lazy is read when invoke runs
 * rather than at construction.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

private class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
