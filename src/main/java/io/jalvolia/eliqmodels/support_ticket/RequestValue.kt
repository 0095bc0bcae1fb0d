/*
 * Mutable request value: category, code, description, name, type and a charge flag.
 */
package io.jalvolia.eliqmodels.support_ticket

data class RequestValue(
    var category: String,
    var code: String,
    var description: String,
    var is_charge: Boolean,
    var name: String,
    var type: String,
)
