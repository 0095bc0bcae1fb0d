/*
 * Holds two required flags, one for before login and one for after login.
 */
package io.jalvolia.eliqmodels.dep

data class CustomMessage(
    val preLoginMessage: Boolean,
    val postLoginMessage: Boolean
)
