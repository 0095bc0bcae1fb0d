/*
 * Code, description and severity strings, all required and non-null.
 */
package io.jalvolia.eliqmodels.meters

data class Detail(
    val code: String,
    val description: String,
    val severity: String,
)
