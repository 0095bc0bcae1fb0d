/*
 * Vendor entry with an integer id and a name, under keys that match the property names.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class AvailableVendorsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
