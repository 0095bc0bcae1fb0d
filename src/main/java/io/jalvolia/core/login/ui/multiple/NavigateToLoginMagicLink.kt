/*
 * Exposes the fragment's magic-link navigation as a function value, and each read of the property
 * builds a new wrapper that calls back into the fragment.
 */
package io.jalvolia.core.login.ui.multiple

private val DynamicLoginFragment.navigateToLoginMagicLink: () -> Unit
    get() {
        class NavigateToLoginMagicLinkAction(private val receiver: DynamicLoginFragment) : () -> Unit {
            override fun invoke(): Unit = receiver.navigateToLoginMagicLink()
        }
        return NavigateToLoginMagicLinkAction(this)
    }
