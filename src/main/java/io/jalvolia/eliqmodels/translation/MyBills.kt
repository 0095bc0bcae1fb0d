/*
 * Texts for the bills screen: balance and date labels, paid and not-paid states, payment and
 * top-up actions, the bill lists and an info dialog. Each defaults to an empty string, so the
 * class can be built with no arguments.
 */
package io.jalvolia.eliqmodels.translation

data class MyBills(
    var account_balance: String = "",
    var as_of_date: String = "",
    var expires: String = "",
    var info_dialog_description: String = "",
    var info_dialog_text: String = "",
    var latest_bill: String = "",
    var no_bills_yet: String = "",
    var not_paid: String = "",
    var paid: String = "",
    var pay: String = "",
    var payment_method: String = "",
    var previous_bills: String = "",
    var top_up_description: String = "",
    var updated_date: String = "",
    var view_all_bills: String = "",
    var view_bill: String = "",
    var your_bills: String = ""
)
