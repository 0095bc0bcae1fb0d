/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
