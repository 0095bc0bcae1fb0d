/*
 * Holds translated text for the insight views. @SerializedName binds the snake_case keys
 * "info_dialog", "info_dialog_fuel", "info_dialog_submeter" and "values_are_estimated" to
 * camelCase properties, while the other properties are bound under their own names.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. A key
 * missing from the JSON then keeps the text given here.
 */
data class Insight(
        @SerializedName("info_dialog")
        val infoDialogDefault: String = "",
        @SerializedName("info_dialog_fuel")
        val infoDialogFuel: String = "Consumption insights shown on this view are from your total consumption including your connected devices",
        @SerializedName("info_dialog_submeter")
        val infoDialogSubmeter: String = "Consumption insights shown on this view are from the connected device only. If you want to see your total consumption, switch the view in the dropdown.",
        val info_dialog_title: String = "",
        val total_consumption_energy: String = "",
        val total_consumption_cost: String = "",
        val total_production_energy: String = "",
        val total_production_cost: String = "",
        @SerializedName("values_are_estimated")
        val valuesAreEstimated: String = "Below values are estimated"

)
