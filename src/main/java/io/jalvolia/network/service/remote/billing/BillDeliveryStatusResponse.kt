/*
 * Bill delivery state for an id: the delivery type, plus the suggested and saved email addresses,
 * each of which may be null.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusResponse(
    val id: String,
    @SerializedName("bill_delivery_type") val billDeliveryType: String,
    @SerializedName("suggested_email_address") val suggestedEmailAddress: String?,
    @SerializedName("email_address") val emailAddress: String?,
)
