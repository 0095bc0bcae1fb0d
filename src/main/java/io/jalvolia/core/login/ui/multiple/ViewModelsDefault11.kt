/*
 * Wraps a fragment as a no-argument function that returns it unchanged.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.fragment.app.Fragment

class ViewModelsDefault11(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
