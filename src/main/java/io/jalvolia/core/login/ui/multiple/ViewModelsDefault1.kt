package io.jalvolia.core.login.ui.multiple

import androidx.fragment.app.Fragment

/**
 * Internal `viewModels` delegate from a fragment. Resolves the default
 * `ViewModelStoreOwner` for lazy view-model acquisition.
 */
class ViewModelsDefault1(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke(): Fragment = fragment
}
