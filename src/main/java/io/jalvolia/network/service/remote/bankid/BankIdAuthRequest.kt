/*
 * A single boolean, sent as same_device in the auth request body.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdAuthRequest(
    @SerializedName("same_device") val sameDevice: Boolean,
)
