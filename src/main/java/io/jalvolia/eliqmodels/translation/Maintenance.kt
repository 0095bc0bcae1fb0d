/*
 * Holds maintenance notice texts; period defaults to a {{from}}/{{to}} template.
 */
package io.jalvolia.eliqmodels.translation

data class Maintenance (
    val title: String = "",
    val body: String = "",
    val period: String = "From {{from}} to {{to}}"
)
