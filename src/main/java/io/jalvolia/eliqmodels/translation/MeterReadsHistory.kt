/*
 * Carries the text for a meter-read history view, read from JSON by Gson: titles, an info dialog,
 * a no-data message, and one label for each read source and each read status.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

class MeterReadsHistory(
    val id: String = "",
    val info_dialog_description: String = "",
    val info_dialog_title: String = "",
    val no_data: String = "",
    val source_amr: String = "",
    val source_edmi: String = "",
    val source_industry: String = "",
    val source_mmr: String = "",
    val source_secure: String = "",
    val source_smr: String = "",
    val source_system: String = "",
    val source_unknown: String = "",
    val source_user: String = "",
    @SerializedName("status_accepted")
    val statusAccepted: String = "",
    @SerializedName("status_error")
    val statusError: String = "",
    @SerializedName("status_pending")
    val statusPending: String = "",
    @SerializedName("status_removed")
    val statusRemoved: String = "",
    @SerializedName("status_unknown")
    val statusUnknown: String = "",
    val submit_read: String = "",
    val title: String = "",
)
