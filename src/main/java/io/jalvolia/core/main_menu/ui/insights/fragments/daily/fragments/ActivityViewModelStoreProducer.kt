package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Resolves the [ViewModelStore] from the host activity rather than from the owner [Fragment].
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached, so invoke
     * only after attach.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
