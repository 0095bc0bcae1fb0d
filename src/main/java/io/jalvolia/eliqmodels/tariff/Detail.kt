/*
 * Name and value string pair for a tariff detail, both required.
 */
package io.jalvolia.eliqmodels.tariff

data class Detail(
    val name: String,
    val value: String,
)
