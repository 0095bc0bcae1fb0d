/*
 * Holds one listed vehicle; toTitle returns its name, or vendor and model joined by a space when
 * the name is blank.
 */
package io.jalvolia.core.ev.domain.model

data class Vehicle(
    val id: Int,
    val extRef: String,
    val name: String,
    val model: String,
    val vendor: String,
    val vendorConnectionId: Int,
    val addedDate: String
)

fun Vehicle.toTitle(): String = name.ifBlank { "$vendor $model" }
