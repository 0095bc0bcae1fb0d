/*
 * Redirect URL read from redirect_url, plus the auth Ticket read from ticket.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("ticket") val ticket: Ticket,
)
