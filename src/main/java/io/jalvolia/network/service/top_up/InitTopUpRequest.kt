/*
 * Builds the body of a request that starts a top-up payment, which Gson writes to JSON under the
 * SerializedName keys. The two companion factories fill the same nested PaymentData in different
 * ways. user sends an email and a stored card id with expiry and CVV, and wraps the fuel in
 * CustomerAccount. guest sends the raw card number, maps the card type, adds the owner's name and
 * sets the fuel directly on PaymentData. Both turn the whole-number amount into a Double.
 */
package io.jalvolia.network.service.top_up

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.utils.MeterPan
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.PaymentCardExpiryDate
import io.jalvolia.utils.PaymentCardId
import java.io.Serializable

data class InitTopUpRequest(
    @SerializedName("ClientId")
    val clientId: Long,
    // user
    @SerializedName("Email")
    val email: String? = null,
    // user/guest
    @SerializedName("MeterpointNumber")
    val meterNumber: MeterPan,
    // guest
    @SerializedName("CardNumber")
    val paymentCardNumber: String? = null,
    // user and guest
    @SerializedName("PaymentData")
    val paymentData: PaymentData
) {

    companion object {
        /**
         * The email goes into both the top-level Email and PaymentData's confirmation email. The
         * card number, card type and name on card are left null. The fuel travels only inside
         * CustomerAccount. An amount of 20 is sent as 20.0.
         */
        fun user(
            clientId: Long,
            meterNumber: MeterPan,
            amount: Int,
            fuel: PaymentData.TopUpFuel,
            cardId: PaymentCardId,
            expiryDate: PaymentCardExpiryDate,
            securityCode: String,
            email: String,
            phone: String,
            address: PaymentData.BillingAddress
        ): InitTopUpRequest = InitTopUpRequest(
            clientId = clientId,
            email = email,
            meterNumber = meterNumber,
            paymentData = PaymentData(
                amount = amount.toDouble(),
                customerAccount = PaymentData.CustomerAccount(topUpFuel = fuel),
                cardDetails = PaymentData.CardDetails(
                    id = cardId,
                    expiryDate = expiryDate,
                    cvv = securityCode
                ),
                billingAddress = address,
                email = email,
                phone = phone,
            )
        )

        /**
         * Email and phone may be null, and the top-level Email always stays null here. The card is
         * described by its full details instead of an id. The fuel is set on PaymentData.topUpFuel
         * while customerAccount stays null.
         */
        fun guest(
            clientId: Long,
            meterNumber: MeterPan,
            paymentCard: PaymentCard,
            amount: Int,
            fuel: PaymentData.TopUpFuel,
            email: String?,
            phone: String?,
            address: PaymentData.BillingAddress
        ): InitTopUpRequest = InitTopUpRequest(
            clientId = clientId,
            meterNumber = meterNumber,
            paymentCardNumber = paymentCard.number,
            paymentData = PaymentData(
                amount = amount.toDouble(),
                topUpFuel = fuel,
                cardDetails = PaymentData.CardDetails(
                    cardType = when (paymentCard.type) {
                        // The when is used as a value and has no else branch, so a new
                        // PaymentCard.Type constant will not compile until it gets a branch here.
                        PaymentCard.Type.Visa -> PaymentData.CardDetails.Type.Visa
                        PaymentCard.Type.Mastercard -> PaymentData.CardDetails.Type.Mastercard
                    },
                    nameOnCard = paymentCard.ownerName,
                    expiryDate = paymentCard.expiryDate,
                    cvv = paymentCard.securityNumber
                ),
                billingAddress = address,
                email = email,
                phone = phone,
            )
        )
    }

    /**
     * topUpFuel and the nested CustomerAccount both serialize under the key AccountType, at
     * different levels. Each factory sets only one of them. Gson omits null fields by default, so
     * only that one is written. Customer and merchantContactUrl always come from their defaults,
     * since neither factory passes them.
     */
    data class PaymentData(
        @SerializedName("Amount")
        val amount: Double,
        @SerializedName("AccountType")
        val topUpFuel: TopUpFuel? = null,
        @SerializedName("CustomerAccount")
        val customerAccount: CustomerAccount? = null,
        @SerializedName("Customer")
        val customer: Customer = Customer(),
        @SerializedName("CardDetails")
        val cardDetails: CardDetails,
        @SerializedName("BillingAddress")
        val billingAddress: BillingAddress,
        @SerializedName("EmailForConfirmation")
        val email: String?,
        @SerializedName("MobileNumberForSmsConfirmation")
        val phone: String?,
        @SerializedName("MerchantContactUrl")
        val merchantContactUrl: String = "https://www.merchant.example/"
    ) {
        /**
         * user fills only id, while guest fills cardType and nameOnCard. Expiry date and CVV are
         * required in both cases.
         */
        data class CardDetails(
            @SerializedName("PaymentCardId")
            val id: PaymentCardId? = null,
            @SerializedName("CardType")
            val cardType: Type? = null,
            @SerializedName("NameOnCard")
            val nameOnCard: String? = null,
            @SerializedName("ExpiryDate")
            val expiryDate: PaymentCardExpiryDate,
            @SerializedName("CVV")
            val cvv: String
        ) {
            enum class Type {
                /**
                 * Gson writes the SerializedName value rather than the constant's name, so
                 * renaming the constants does not change the JSON.
                 */
                @SerializedName("VISA_DEBIT")
                Visa,
                @SerializedName("MC_DEBIT")
                Mastercard
            }
        }

        data class CustomerAccount(
            @SerializedName("AccountType")
            val topUpFuel: TopUpFuel
        )

        data class Customer(
            @SerializedName("FirstName")
            val firstName: String = "John",
            @SerializedName("LastName")
            val lastName: String = "Smith"
        )

        /**
         * Marked Serializable so the address can travel through Java serialization. The second and
         * third lines of the address are optional, and country falls back to its default when no
         * value is given.
         */
        data class BillingAddress(
            @SerializedName("Address1")
            val address1: String,
            @SerializedName("Address2")
            val address2: String?,
            @SerializedName("Address3")
            val address3: String?,
            @SerializedName("City")
            val city: String,
            @SerializedName("PostCode")
            val postCode: String,
            @SerializedName("Country")
            val country: String? = "GBR"
        ) : Serializable {
            companion object {
                /**
                 * A fixed preset address built once with the default country. Every caller shares
                 * this one instance.
                 */
                val guest: BillingAddress = BillingAddress(
                    address1 = "1 high street",
                    address2 = null,
                    address3 = null,
                    city = "Halifax",
                    postCode = "W5 9HR"
                )
            }
        }

        enum class TopUpFuel {
            @SerializedName("Electricity")
            Electricity,
            @SerializedName("Gas")
            Gas;

            /**
             * Maps each fuel one to one onto the shared FuelType model, so a new constant here
             * needs a matching branch.
             */
            fun asEliqFuelType(): FuelType = when (this) {
                Electricity -> FuelType.ELECTRICITY
                Gas -> FuelType.GAS
            }
        }
    }
}
