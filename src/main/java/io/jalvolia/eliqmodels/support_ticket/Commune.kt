/*
 * The chosen commune Value plus the list of possible Values; a Value's id may be null.
 */
package io.jalvolia.eliqmodels.support_ticket

data class Commune(
    var possible_values: List<Value>,
    var value: Value,
) {
    data class Value(
        val id: String?,
        val name: String,
    )
}
