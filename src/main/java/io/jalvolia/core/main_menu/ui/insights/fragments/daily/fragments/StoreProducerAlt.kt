/*
 * Gives the ViewModelStore of the owner behind ownerDelegate. The Lazy is read at call time, not
 * when the producer is built.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

private class StoreProducerAlt(
   private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
