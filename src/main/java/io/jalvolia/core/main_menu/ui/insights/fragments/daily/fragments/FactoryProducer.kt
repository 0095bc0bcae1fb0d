/*
 * Picks the view-model factory on demand. It uses the owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

private class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value here resolves the owner at call time. Any owner implementing
     * HasDefaultViewModelProviderFactory wins, and every other owner falls through to the
     * fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
        else null
    } ?: fragment.defaultViewModelProviderFactory
}
