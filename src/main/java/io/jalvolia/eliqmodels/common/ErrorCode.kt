/*
 * Gson model holding the single message code read from the JSON key message_code.
 */
package io.jalvolia.eliqmodels.common

import com.google.gson.annotations.SerializedName

data class ErrorCode(
    @SerializedName("message_code") val messageCode: String,
)
