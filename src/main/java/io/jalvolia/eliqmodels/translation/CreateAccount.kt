/*
 * Holds the success and error messages for account creation, with English defaults.
 */
package io.jalvolia.eliqmodels.translation

data class CreateAccount(
    val success: String = "Successfully created new account.\nYou will be redirected to the Login page.",
    val error: String = "Something went wrong during the registration of your account.\nPlease try again."
)
