/*
 * Builds the JSON body for adding a client's payment card. The outer request carries client id,
 * card number and email, and wraps a nested payload of nickname, card details, billing address and
 * merchant contact URL. Card type and billing address reuse the top-up request's types, so both
 * requests serialize them the same way.
 */
package io.jalvolia.network.service.payment_card

import com.google.gson.annotations.SerializedName
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.PaymentCardExpiryDate

/**
 * cardNumber and email have no SerializedName, so Gson names their keys by its own field naming
 * policy.
 */
data class AddPaymentCardRequest(
        @SerializedName("ClientId")
        val clientId: Long,
        val cardNumber: String,
        val email: String,
        val addPaymentCard: AddPaymentCard
) {

    data class AddPaymentCard(
            @SerializedName("Nickname")
            val nick: String,
            @SerializedName("CardDetails")
            val cardDetails: CardDetails,
            @SerializedName("BillingAddress")
            val billingAddress: InitTopUpRequest.PaymentData.BillingAddress,
            @SerializedName("MerchantContactUrl")
            val merchantContactUrl: String = "https://www.merchant.example/"
    ) {
        data class CardDetails(
                @SerializedName("CardType")
                val cardType: InitTopUpRequest.PaymentData.CardDetails.Type,
                @SerializedName("NameOnCard")
                val nameOnCard: String,
                @SerializedName("ExpiryDate")
                val expiryDate: PaymentCardExpiryDate,
                @SerializedName("CVV")
                val cvv: String
        )
    }
}
