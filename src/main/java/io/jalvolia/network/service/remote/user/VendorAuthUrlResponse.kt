/*
 * Vendor redirect URL and the auth Ticket, read from the redirect_url and ticket keys.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName
import io.jalvolia.network.service.remote.auth.Ticket

data class VendorAuthUrlResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("ticket") val ticket: Ticket,
)
