/*
 * Holds the localized text for a guest top-up flow as one value object. Each Gson annotation binds
 * a snake_case JSON key to a camelCase property, and every property is a String with a default.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A key missing from the JSON then keeps its default: empty text for most fields,
 * English sentences for the last three.
 */
data class GuestTopUp(
        @SerializedName("guest_top_up") val guestTopUp: String = "",
        @SerializedName("choose_energy") val chooseEnergy: String = "",
        @SerializedName("energy_not_selected") val energyNotSelected: String = "",
        @SerializedName("top_up_card_number") val topUpCardNumber: String = "",
        @SerializedName("contact_details") val contactDetails: String = "",
        @SerializedName("select_amount") val selectAmount: String = "",
        @SerializedName("other") val other: String = "",
        @SerializedName("amount_not_selected") val amountNotSelected: String = "",
        @SerializedName("invalid_top_up_card_number") val invalidTopUpCardNumber: String = "",
        @SerializedName("enter_email_or_phone") val enterEmailOrPhone: String = "",
        @SerializedName("invalid_email") val invalidEmail: String = "",
        @SerializedName("note_confirmation_code_1") val noteConfirmationCode1: String =
                "Please ensure you make a note of your confirmation code as you are making a guest payment",
        @SerializedName("note_confirmation_code_2") val noteConfirmationCode2: String =
                "You will not be able to retrieve the code when you continue",
        @SerializedName("back_to_confirmation_details") val backToConfirmationDetails: String =
                "Back to confirmation details"
)
