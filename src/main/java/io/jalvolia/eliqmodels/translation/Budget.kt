/*
 * Holds the translated text for the budget screens as a Gson-mapped model, with one String
 * property per text key. Gson matches JSON keys to property names, except for noData and
 * needsGreaterThanZero, which take their keys from SerializedName.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a key missing
 * from the JSON then keeps its default, which is empty except for needsGreaterThanZero, whose
 * English fallback keeps a {{value}} placeholder that calling code must substitute.
 */
class Budget(
    var title_budget: String = "",
    var total: String = "",
    var create_budget_title: String = "",
    var create_budget_description: String = "",
    var weekly_cost: String = "",
    var monthly_cost: String = "",
    var set_new_budget: String = "",
    var set_budget_title: String = "",
    var save_budget: String = "",
    var weekly_budget: String = "",
    var monthly_budget: String = "",
    var current: String = "",
    var forecast: String = "",
    var budget: String = "",
    var edit_budget: String = "",
    @SerializedName("no_data")
    val noData: String = "",
    var budget_period: String = "",
    var weekly: String = "",
    var monthly: String = "",
    var budget_amount: String = "",
    var weekly_average: String = "",
    var monthly_average: String = "",
    var delete_budget: String = "",
    var budget_month_below: String = "",
    var budget_week_below: String = "",
    var budget_week_exceeded: String = "",
    var budget_month_exceeded: String = "",
    var not_enough_data: String = "",
    var previous_budget_week_below: String = "",
    var previous_budget_week_exceeded: String = "",
    var previous_budget_month_below: String = "",
    var previous_budget_month_exceeded: String = "",
    var weekly_budget_description: String = "",
    var monthly_budget_description: String = "",
    var delete_budget_description: String = "",
    var delete_budget_yes: String = "",

    @SerializedName("needs_greater_than_zero")
    val needsGreaterThanZero: String = "Budget needs to be greater than {{value}}"
) {
}
