/*
 * Three bill texts, each defaulting to an empty string until it is filled.
 */
package io.jalvolia.eliqmodels.translation

data class CgeBills(
    var it_can_take_one_day_to_update: String = "",
    var make_payment: String = "",
    var one_day_until_updated: String = ""
)
