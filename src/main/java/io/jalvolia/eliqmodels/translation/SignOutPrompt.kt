/*
 * Logout confirmation question with cancel and confirm labels, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class SignOutPrompt(
    var are_you_sure_you_want_to_logout: String = "",
    var cancel: String = "",
    var yes_logout: String = ""
)
