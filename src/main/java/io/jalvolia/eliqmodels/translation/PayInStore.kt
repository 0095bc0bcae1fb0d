/*
 * Carries pay-in-store text mapped from snake_case JSON keys by Gson: a card's body and action,
 * barcode wording, and explanations for topping up and finding a store.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class PayInStore(
    @SerializedName("pay_in_store") val payInStore: String = "",
    @SerializedName("card_body") val cardBody: String = "",
    @SerializedName("card_action") val cardAction: String = "",
    val barcode: String = "",
    @SerializedName("barcode_explanation") val barcodeExplanation: String = "",
    @SerializedName("top_up_explanation") val topUpExplanation: String = "",
    @SerializedName("find_store") val findStore: String = "",
)
