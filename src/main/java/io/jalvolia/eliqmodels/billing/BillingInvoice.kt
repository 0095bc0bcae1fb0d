/*
 * Models a billing invoice whose fields Gson fills from snake_case JSON keys, nesting a Data
 * payload and an optional list of breakdown entries.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class BillingInvoice(
        @SerializedName("created_date")
        val date: LocalDateTime,
        @SerializedName("data")
        val `data`: Data,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_downloadable")
        val isDownloadable: Boolean,
        @SerializedName("transaction_number")
        val transactionNumber: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("breakdown")
        val breakdown: List<TransactionBreakdown>?
) {
    /**
     * Formats date with ISO_LOCAL_DATE_TIME on every read, and it is not serialized because it has
     * only a getter and no backing field.
     */
    val createdDate: String
        get() = date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
