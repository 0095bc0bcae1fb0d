/*
 * Request body for changing bill delivery: billing account id, delivery type and an email that may
 * be null.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusRequestBody(
    @SerializedName("billing_account_id") val billingAccountId: String,
    @SerializedName("bill_delivery_type") val billDeliveryType: String,
    @SerializedName("email") val email: String?,
)
