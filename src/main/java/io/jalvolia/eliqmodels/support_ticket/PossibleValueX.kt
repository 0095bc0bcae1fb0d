/*
 * Category, code, name and type strings, plus whether the value is a charge.
 */
package io.jalvolia.eliqmodels.support_ticket

data class PossibleValueX(
    val category: String,
    val code: String,
    val is_charge: Boolean,
    val name: String,
    val type: String,
)
