/*
 * Describes an error body that Gson maps from six JSON keys.
 */
package io.jalvolia.network.service.remote.error

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves its field as an empty
 * string.
 */
data class ApiError(
    @SerializedName("type")         val type: String = "",
    @SerializedName("category")     val category: String = "",
    @SerializedName("transaction_id") val transactionId: String = "",
    @SerializedName("message")      val message: String = "",
    @SerializedName("description")  val description: String = "",
    @SerializedName("code")         val code: String = "",
)
