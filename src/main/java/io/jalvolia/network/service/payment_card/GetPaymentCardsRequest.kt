/*
 * JSON body for listing a client's saved payment cards.
 */
package io.jalvolia.network.service.payment_card

import com.google.gson.annotations.SerializedName

data class GetPaymentCardsRequest(
        @SerializedName("ClientId")
        val clientId: Long,
        val email: String,
)
