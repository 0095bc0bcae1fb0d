/*
 * Holds balance screen text, with SerializedName mapping snake_case keys such as view_payments
 * onto camelCase properties.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so no equals or copy is generated.
 */
class Balance(
    val header: String = "",
    val updated: String = "",
    @SerializedName("view_payments")
    val viewPayments: String = "",
    @SerializedName("balance_information")
    val balanceInformation: String = "",
    @SerializedName("information_message_dcc")
    val informationMessageDcc: String = "",
    @SerializedName("information_message_non_dcc")
    val informationMessageNonDcc: String = ""
)
