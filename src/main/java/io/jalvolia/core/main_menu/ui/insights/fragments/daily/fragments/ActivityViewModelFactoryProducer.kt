package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Resolves the default [ViewModelProvider.Factory] from the host activity rather than from the
 * owner [Fragment].
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity() throws if detached; view models get the activity's factory, not the
     * fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
