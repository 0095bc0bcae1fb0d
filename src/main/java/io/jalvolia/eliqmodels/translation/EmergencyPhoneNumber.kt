/*
 * Header and description texts, both empty strings until they are assigned.
 */
package io.jalvolia.eliqmodels.translation

data class EmergencyPhoneNumber(
    var description: String = "",
    var header: String = ""
)
