/*
 * Builds the NavDirections for the login screen's navigation actions. Each companion function
 * returns an object holding an action id. The email-login and SMS-code actions also carry one
 * argument in a Bundle under a fixed key.
 */
package io.jalvolia.core.login.ui.multiple

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

/**
 * With a private constructor and private nested classes, the companion functions are the only way
 * to get these directions.
 */
class DynamicLoginFragmentDirections private constructor() {
  private data class ActionLoginToEmailLogin(
    val fromRedirectRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_emailLogin

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not change this
        // object.
        val result = Bundle()
        // A receiver must read the flag back under this exact key; it is false when the caller
        // omits it.
        result.putBoolean("fromRedirectRegistration", this.fromRedirectRegistration)
        return result
      }
  }

  private data class ToSmsCode(
    public val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toSmsCode

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The ticket id is stored under the key "ticketId", the name a receiver must use to read
        // it.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  companion object {
    public fun actionLoginToEmailLogin(fromRedirectRegistration: Boolean = false): NavDirections =
        ActionLoginToEmailLogin(fromRedirectRegistration)

    /**
     * Action-only directions carry the id and an empty argument Bundle.
     */
    public fun actionSignupToWebVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_webVerification)

    public fun actionLoginToEmailVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_emailVerification)

    public fun actionLoginToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_webView)

    public fun toSmsCode(ticketId: String): NavDirections = ToSmsCode(ticketId)
  }
}
