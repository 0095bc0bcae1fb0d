/*
 * Models one entry of BillingInvoice.breakdown, with its amount, a download flag and a required,
 * non-null key.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

data class TransactionBreakdown(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("is_downloadable")
        val isDownloadable: Boolean,
        @SerializedName("key")
        val key: String
)
