/*
 * Outage report body that sends accountId as billing_account_id and mobileNumber as phone_number.
 */
package io.jalvolia.eliqmodels.supply_status

import com.google.gson.annotations.SerializedName

data class ReportOutage(
    @SerializedName("billing_account_id") val accountId: String,
    @SerializedName("phone_number") val mobileNumber: String,
)
