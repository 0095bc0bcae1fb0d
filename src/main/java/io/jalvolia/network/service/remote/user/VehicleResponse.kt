/*
 * Vehicle read from JSON: an integer id, ext_ref, display name, model, vendor, vendor connection
 * id and added date, which is kept as a raw string. Every field is non-null in Kotlin.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("ext_ref") val extRef: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("model") val model: String,
    @SerializedName("vendor") val vendor: String,
    @SerializedName("vendor_connection_id") val vendorConnectionId: Int,
    @SerializedName("added_date") val addedDate: String,
)
