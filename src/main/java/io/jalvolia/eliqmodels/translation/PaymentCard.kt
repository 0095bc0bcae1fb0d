package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Contains translations for payment card screens.
 */
data class PaymentCard(
    @SerializedName("card_details")
    val cardDetails: String = "",
    @SerializedName("card_number")
    val cardNumber: String = "",
    @SerializedName("expiry_date")
    val expiryDate: String = "",
    @SerializedName("expiry_date_label")
    val expiryDateLabel: String = "",
    @SerializedName("owner_name")
    val ownerName: String = "",
    @SerializedName("security_number")
    val securityNumber: String = "",
    @SerializedName("security_number_explanation")
    val securityNumberExplanation: String = "",
    @SerializedName("missing_card_type")
    val missingCardType: String = "",
    @SerializedName("card_number_is_incorrect")
    val cardNumberIsIncorrect: String = "",
    @SerializedName("expiry_date_is_incorrect")
    val expiryDateIsIncorrect: String = "",
    @SerializedName("name_is_incorrect")
    val nameIsIncorrect: String = "",
    @SerializedName("security_number_is_incorrect")
    val securityNumberIsIncorrect: String = "",
    @SerializedName("nickname_is_incorrect")
    val nicknameIsIncorrect: String = "",
    @SerializedName("use_another_card")
    val useAnotherCard: String = "",
    @SerializedName("card")
    val card: String = "",
    @SerializedName("payment_cards")
    val paymentCards: String = "",
    @SerializedName("add_card")
    val addCard: String = "",
    @SerializedName("default_card")
    val defaultCard: String = "",
    @SerializedName("remove_card")
    val removeCard: String = "",
    @SerializedName("remove_card_confirm")
    val removeCardConfirm: String = "",
    @SerializedName("make_default")
    val makeDefault: String = "",
    @SerializedName("save_card")
    val saveCard: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    val type: String = "",
    @SerializedName("card_ending")
    val cardEnding: String = "",
)
