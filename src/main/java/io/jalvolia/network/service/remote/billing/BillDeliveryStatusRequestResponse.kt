/*
 * Delivery type read from bill_delivery_type, with required brand, name, description and image
 * strings.
 */
package io.jalvolia.network.service.remote.billing

import com.google.gson.annotations.SerializedName

data class BillDeliveryStatusRequestResponse(
    @SerializedName("bill_delivery_type") val billDeliveryType: String,
    val brand: String,
    val name: String,
    val description: String,
    val image: String,
)
