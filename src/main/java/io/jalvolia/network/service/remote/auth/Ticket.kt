/*
 * Auth ticket with id and status; errorCode reads error_code as an ErrorCode object, and both it
 * and payload default to null when absent.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.common.ErrorCode
import io.jalvolia.eliqmodels.common.Ticket.Payload

data class Ticket(
    val id: String,
    val status: String,
    @SerializedName("error_code") val errorCode: ErrorCode? = null,
    val payload: Payload? = null,
)
