/*
 * Holds the payload that BillingInvoice reads from the JSON key "data", where amount is a non-null
 * Double and every other field is nullable.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("due_date")
        val dueDate: String?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("account_number")
        val accountNumber: String?
)
