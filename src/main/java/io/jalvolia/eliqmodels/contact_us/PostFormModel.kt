/*
 * Pairs a form key with a list of Data values.
 */
package io.jalvolia.eliqmodels.contact_us

data class PostFormModel(
    val inputs: List<Data>,
    val key: String
)
