/*
 * Describes one form field: its type, key, choices, and editable and required flags.
 */
package io.jalvolia.eliqmodels.contact_us

data class Input(
    val is_editable: Boolean,
    val is_required: Boolean,
    val items: List<String>,
    val key: String,
    val type: String
)
