/*
 * Order reference and auto start token, read from the order_ref and auto_start_token keys.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdAuthResponse(
    @SerializedName("order_ref") val orderRef: String,
    @SerializedName("auto_start_token") val autoStartToken: String,
)
