/*
 * Holds the icon for the login email screen as one string.
 */
package io.jalvolia.eliqmodels.dep

data class LoginEmailScreen(
    val icon: String
)
