/*
 * Ties a Detail to the meter and register ids it refers to.
 */
package io.jalvolia.eliqmodels.meters

data class ValidationError(
    val detail: Detail,
    val meter_id: String,
    val register_id: String
)
