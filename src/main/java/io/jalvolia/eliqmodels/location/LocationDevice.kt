/*
 * Holds one device record for a location; location_id is the only field that can be reassigned
 * after construction.
 */
package io.jalvolia.eliqmodels.location

data class LocationDevice(
    var location_id: Int,
    val created_date: String?, //Nullable
    val ext_ref: String,
    val freq_log: Int,
    val freq_send: Int,
    val fuel: String,
    val id: String,
    val model: String? = null,
    val name: String? = null
)
