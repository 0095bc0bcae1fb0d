/*
 * Holds login help texts; only help defaults to a non-empty label.
 */
package io.jalvolia.eliqmodels.translation

data class LoginHelp(
    val entry_text: String = "",
    val title: String = "",
    val description: String = "",
    val additional_info: String = "",
    val help: String = "Help"
)
