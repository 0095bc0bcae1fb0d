/*
 * Holds two BankID strings whose property names double as serialized keys.
 */
package io.jalvolia.eliqmodels.translation

data class BankID(
    val login_via_bankid: String = "",
    val bank_id_not_installed_error: String = ""
)
