/*
 * Account number and email, written under the account_number and email JSON keys.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class Custom(
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("email") val email: String,
)
