/*
 * Describes the JSON list of saved payment cards, mapped by Gson through the SerializedName keys.
 * Each card nests its type inside an object and may carry a billing address, which toRequestOrNull
 * turns into the top-up request's billing address type.
 */
package io.jalvolia.network.service.payment_card

import com.google.gson.annotations.SerializedName
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.PaymentCardId
import java.io.Serializable

data class GetPaymentCardsResponse(
    @SerializedName("Data") val data: List<Data>
) {

    data class Data(
        @SerializedName("PaymentCardId") val id:             PaymentCardId,
        @SerializedName("ExpiryMonth")   val expiryMonth:    String,
        @SerializedName("ExpiryYear")    val expiryYear:     String,
        @SerializedName("NickName")      val nickName:       String,
        @SerializedName("CardEnding")    val cardEnding:     String,
        @SerializedName("IsDefault")     val isDefault:      Boolean,
        @SerializedName("CardType")      val cardType:       Type,
        @SerializedName("BillingAddress") val address:       BillingAddress?,
    ) {

        data class Type(
            @SerializedName("Type") val type: CardType
        ) {

            /**
             * Gson matches these by the serialized strings, not the constant names, so an
             * unmatched card type string yields null despite the non-null Kotlin type.
             */
            enum class CardType {
                @SerializedName("Visa Debit")
                Visa,
                @SerializedName("MasterCard Debit")
                Mastercard
            }
        }
    }

    data class BillingAddress(
        @SerializedName("Address1") val address1: String?,
        @SerializedName("Address2") val address2: String?,
        @SerializedName("Address3") val address3: String?,
        @SerializedName("City") val city: String?,
        @SerializedName("PostCode") val postCode: String?
    ) : Serializable {

        // Returns null if address1, city or postCode is missing.
        fun toRequestOrNull(): InitTopUpRequest.PaymentData.BillingAddress? {
            // Each elvis returns from the function before the constructor runs, so no partial
            // request is built; the optional lines pass through even when null.
            return InitTopUpRequest.PaymentData.BillingAddress(
                address1 = address1 ?: return null,
                address2 = address2,
                address3 = address3,
                city = city ?: return null,
                postCode = postCode ?: return null
            )
        }
    }

}
