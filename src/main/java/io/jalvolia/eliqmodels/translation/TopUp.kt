/*
 * Holds the text shown on the top-up and payment screens, filled from JSON by Gson, with each
 * snake_case key mapped to a property through SerializedName, while payment uses its own name as
 * its key. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and keys absent from the JSON keep their defaults: an empty string for most labels,
 * English fallback text for the rest.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * The class only stores the text and does no formatting of its own, so the placeholders in
 * detailsSuccessMessage ({{fuel}}, {{meter}}, {{amount}}) and in missingAccount ({{fuel}}) reach
 * the caller unchanged and must be replaced there. Being a data class, it also provides equality
 * and copy based on every string property.
 */
data class TopUp(
    val payment: String = "",

    @SerializedName("my_payments_header")
    val myPaymentsHeader: String = "",

    @SerializedName("my_payments_body")
    val myPaymentsBody: String = "",

    @SerializedName("success_title")
    val successTitle: String = "",

    @SerializedName("success_body")
    val successBody: String = "",

    @SerializedName("transaction_in_progress")
    val transactionInProgress: String = "",

    @SerializedName("top_up_details")
    val topUpDetails: String = "",

    @SerializedName("top_up_code")
    val topUpCode: String = "",

    @SerializedName("payment_reference")
    val paymentReference: String = "",

    @SerializedName("balance_update_info_dcc")
    val balanceUpdateInfoDcc: String = "Your balance will update once the top up is complete. It could take up to 2 hours for the new balance to be retrieved",

    @SerializedName("balance_update_info_non_dcc")
    val balanceUpdateInfoNonDcc: String = "Your balance is updated once a day, so this top-up will be visible in the app by tomorrow.",



    @SerializedName("invalid_amount")
    val invalidAmount: String = "",

    @SerializedName("choose_payment_card")
    val choosePaymentCard: String = "",

    @SerializedName("payment_card_not_selected")
    val paymentCardNotSelected: String = "",

    @SerializedName("receipt_sent_email")
    val receiptSentEmail: String = "",

    @SerializedName("payment_details")
    val paymentDetails: String = "Payment details",

    @SerializedName("payment_amount")
    val paymentAmount: String = "Payment amount",

    @SerializedName("payment_date")
    val paymentDate: String = "Payment date",

    @SerializedName("details_success_message")
    val detailsSuccessMessage: String = "Your payment was successful and your {{fuel}} meter ({{meter}}) will be credited with {{amount}} within 2 hours.",

    @SerializedName("unexpected_status")
    val unexpectedStatus: String = "Unexpected response status",

    @SerializedName("not_successful")
    val notSuccessful: String = "Server response not successful",

    @SerializedName("invalid_payment_card")
    val invalidPaymentCard: String = "The payment card is invalid",

    @SerializedName("missing_account")
    val missingAccount: String = "Account is missing for {{fuel}}",

    @SerializedName("error_fetching_receipt")
    val errorFetchingReceipt: String = "Error fetching receipt"
)
