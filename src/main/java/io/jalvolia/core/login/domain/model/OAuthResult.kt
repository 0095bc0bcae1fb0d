/*
 * Represents an OAuth login outcome: a success with a redirect URL and a ticket, a caught
 * exception, or a structured API error.
 */
package io.jalvolia.core.login.domain.model

import com.google.gson.annotations.SerializedName

import io.jalvolia.network.service.remote.auth.Ticket
import io.jalvolia.network.service.remote.error.ApiError

sealed class OAuthResult {


    /**
     * The SerializedName annotations map the snake_case JSON key redirect_url onto these
     * properties when Gson parses this class.
     */
    data class Success(
        @SerializedName("redirect_url")
        val redirectUrl: String,
        @SerializedName("ticket")
        val ticket: Ticket,
    ) : OAuthResult()


    data class ErrorGeneral(
        val exception: Exception
    ) : OAuthResult()


    data class ErrorApi(
        val data: ApiError
    ) : OAuthResult()
}
