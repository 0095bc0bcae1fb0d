/*
 * Wraps Paypoint Retrofit calls into Results that carry either the body or a translated message.
 * invokeGeneric handles transport and HTTP failures. invokeWithTicketId builds on it and also
 * rejects bodies that report themselves unsuccessful. For an HTTP error, a 500 with an error body
 * has its JSON description parsed by the Gson from createGson; other codes get the generic
 * failed-with-code text.
 */
package io.jalvolia.core.data

import com.google.gson.Gson
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.map
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.network.service.top_up.PaypointTicketIdResponse
import io.jalvolia.utils.TicketId
import io.jalvolia.utils.createGson
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

class PerformPaypointApiCall @Inject constructor(
    private val translation: Translation,
) {
    private val gson: Gson = createGson()

    suspend fun invokeWithTicketId(
        call: suspend () -> Response<PaypointTicketIdResponse>
    ): Result<TicketId, String> {
        val result = invokeGeneric(call)
        // The return inside map exits invokeWithTicketId itself. So a 2xx body whose isSuccessful
        // is false yields Failure with topUp.notSuccessful instead of a ticket id.
        return result.map { response ->
            if (!response.isSuccessful) {
                return Failure(translation.topUp.notSuccessful)
            }
            response.ticketId
        }
    }

    suspend fun <Body : Any> invokeGeneric(
        call: suspend () -> Response<Body>
    ): Result<Body, String> {
        val response = try {
            call()
        } catch (e: IOException) {
            return Failure(
                reason = translation.error.connectionError,
            )
        }

        if (!response.isSuccessful) return Failure(
            reason = failureDescription(response)
        )

        val body = response.body()!!

        return Success(value = body)
    }

    private fun failureDescription(response: Response<*>): String {
        val code = response.code()
        val errorBody = response.errorBody()
        return when {
            // Only a 500 that has an error body reads the server's description, and a null
            // description falls back to common.error. Other codes, such as 503 or 404, get
            // failedWithCode with the code inserted.
            code == 500 && errorBody != null -> parseDescription(errorBody)
                ?: translation.common.error

            else -> translation.error.failedWithCode.replacePlaceholder(
                placeholder = "code",
                newValue = code.toString(),
            )
        }
    }

    private fun parseDescription(errorBody: ResponseBody): String? {
        // string() consumes the error body, so it can be read only once. Malformed JSON makes Gson
        // throw, and that exception is not caught here.
        return gson.fromJson(errorBody.string(), PaypointError::class.java).description
    }

    /**
     * Gson target for the 500 error payload; only its description key is read.
     */
    private data class PaypointError(
        val description: String?,
    )
}
