package io.jalvolia.eliqmodels.dep

/**
 * Represents the type of login mechanism used for the application.
 */
sealed interface LoginScreenType {

    /**
     * MySmartE-specific login screen
     *
     * This screen type indicates there may or may not be support for SMS login, depending on parameters.
     */
    data class MySmartE(val allowPhone: Boolean) : LoginScreenType

    /**
     * KeycloakWeb-specific login screen.
     */
    data object KeycloakWeb : LoginScreenType

    /**
     * Email-based login screen.
     */
    data object Email : LoginScreenType

    /**
     * Email and account-based login screen.
     */
    data object EmailAccount : LoginScreenType

    /**
     * Signup- and login screen for email.
     */
    data class EmailSignupLink(val confirmMethod: ConfirmMethod) : LoginScreenType {
        /**
         * Ticket comes from LOGIN_EMAIL_SIGNUP_LINK and Redirect from LOGIN_REGISTER_WEB.
         */
        enum class ConfirmMethod {
            Ticket, Redirect
        }
    }
    /**
     * BankID-based login screen.
     */
    data object BankId : LoginScreenType

    companion object {
        /**
         * Maps a login item to its screen type; unknown values fall back to [Email].
         */
        fun fromDep(item: Item): LoginScreenType {
            return when (item.value) {
                "LOGIN_PAYG" -> {
                    // singleOrNull yields null when the entry is missing or appears more than
                    // once, at either level, and a non-Boolean value also becomes null.
                    val isSmsLoginEnabled = item.items.singleOrNull { it.name == "SMS login" }
                        ?.items?.singleOrNull { it.name == "enabled" }?.value as? Boolean
                    // Any null from the lookup counts as false, so phone login is allowed only for
                    // an explicit true.
                    MySmartE(isSmsLoginEnabled == true)
                }
                "LOGIN_BANKID" -> BankId
                "LOGIN_EMAIL" -> Email
                "LOGIN_EMAIL_ACCOUNT" -> EmailAccount
                "LOGIN_EMAIL_SIGNUP_LINK" -> EmailSignupLink(EmailSignupLink.ConfirmMethod.Ticket)
                "LOGIN_REGISTER_WEB" -> EmailSignupLink(EmailSignupLink.ConfirmMethod.Redirect)
                "LOGIN_KEYCLOAK_WEB" -> KeycloakWeb
                else -> Email
            }
        }
    }
}
