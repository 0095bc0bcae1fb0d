/*
 * Holds a form's key and the list of its input fields.
 */
package io.jalvolia.eliqmodels.contact_us

data class FormsModel(
    val inputs: List<Input>,
    val key: String
)
