/*
 * Copies each loading-visibility value into the fragment's bankIdClicked state.
 */
package io.jalvolia.core.login.ui.multiple

class BankIdClickedUpdater(private val fragment: DynamicLoginFragment) {
    suspend operator fun invoke(visible: Boolean) {
        fragment.bankIdClicked.value = visible
    }
}
