/*
 * Runs a suspending Retrofit call and turns the outcome into a Result holding either the body or a
 * translated error message. A thrown IOException becomes the connection-error text, and a
 * non-successful status is mapped by its range. Only IOException is caught, so any other exception
 * from call reaches the caller.
 */
package io.jalvolia.core.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

internal class PerformApiCall @Inject constructor(
    private val translation: Translation,
) {
    suspend operator fun <T : Any> invoke(
        call: suspend () -> Response<T>,
    ): Result<T, String> {
        val response = try {
            call()
        } catch (e: IOException) {
            return Failure(
                reason = translation.error.connectionError,
            )
        }

        if (!response.isSuccessful) {
            // A 404 gives failedWithCode with its code placeholder replaced by "404", and any 5xx
            // gives serverError. A non-successful code outside 400..599, such as 302, throws
            // IllegalStateException instead of returning Failure.
            val message = when (response.code()) {
                in 400..499 -> translation.error.failedWithCode.replacePlaceholder(
                    placeholder = "code",
                    newValue = response.code().toString(),
                )
                in 500..599 -> translation.error.serverError
                else -> error("Unexpected code: ${response.code()}")
            }

            return Failure(
                reason = message,
            )
        }

        val body = response.body()!!

        return Success(value = body)
    }
}
