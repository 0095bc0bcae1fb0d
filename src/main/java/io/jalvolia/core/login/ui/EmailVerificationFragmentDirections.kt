/*
 * Offers a typed navigation action to contact support that carries no arguments.
 */
package io.jalvolia.core.login.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import io.jalvolia.core.R

class EmailVerificationFragmentDirections private constructor() {
  companion object {
    public fun actionLoginToContactSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_contactSupport)
  }
}
