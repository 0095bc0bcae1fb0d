/*
 * Device with a required id and a name that may be null.
 */
package io.jalvolia.eliqmodels.tariff

data class Device(
    val id: String,
    val name: String?,
)
