/*
 * Key and icon strings, both nullable, read from JSON keys with the same names.
 */
package io.jalvolia.network.service.remote.location

import com.google.gson.annotations.SerializedName

data class ConditionResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("icon") val icon: String?,
)
