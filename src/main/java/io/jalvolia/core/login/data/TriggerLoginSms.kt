/*
 * Sends an SMS login request for a phone number and turns the outcome into a Result whose success
 * is the ticket id and whose failure is a translated message ready to show. Network and HTTP
 * failures collapse into one generic message, while a LoginNotSupportedTraditional status gets its
 * own message.
 */
package io.jalvolia.core.login.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.mapFailure

import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult

import java.util.concurrent.CancellationException

import javax.inject.Inject

class TriggerLoginSms @Inject constructor(
    private val api: EliqApi,
    private val translation: Translation
) {
    suspend operator fun invoke(phoneNumber: String): Result<String, String> {
        // Cancellation is propagated; any other failure becomes an error result.
        val apiResult: ApiResult<EliqApi.SmsLoginResponse> = try {
            // The client id is fixed here, not passed in by the caller.
            api.loginSms(EliqApi.SmsLoginRequest(clientId = 6788630634L, phoneNumber = phoneNumber))
                .handleResponse()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // mapFailure runs before flatMap, so the traditional-login failure added below keeps its
        // specific message instead of being replaced by the generic one.
        return apiResult
            .toResult()
            .mapFailure { translation.common.error }
            .flatMap { body ->
                return@flatMap if (body.status == EliqApi.SmsLoginResponse.Status.LoginNotSupportedTraditional) {
                    Failure(translation.error.traditionalUserLoginError)
                } else {
                    Success(body.ticketId)
                }
            }
    }
}
