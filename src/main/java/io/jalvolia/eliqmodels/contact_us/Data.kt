/*
 * One key and value string pair, both fields required and non-null.
 */
package io.jalvolia.eliqmodels.contact_us

data class Data(
    val key: String,
    val value: String,
)
