/*
 * Hides loading and opens the SMS code screen for a ticket id, using a horizontal shared-axis
 * transition.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis

class SmsCodeNavigator(private val fragment: DynamicLoginFragment) {

    suspend operator fun invoke(ticketId: String) {
        fragment.loginViewModel.dismissLoading()
        fragment.apply {
            // Transitions are set before navigate so this navigation uses them: forward along X on
            // exit, backward on re-enter after returning.
            exitTransition =
                MaterialSharedAxis(MaterialSharedAxis.X, true)
            reenterTransition =
                MaterialSharedAxis(MaterialSharedAxis.X, false)
        }.findNavController()
            .navigate(DynamicLoginFragmentDirections.toSmsCode(ticketId))
    }
}
