/*
 * Runs a Retrofit call and converts its outcome into an `ApiResult` or a result4k `Result`. Three
 * helpers share one path: run the call, classify the response with `handleResponse`, and turn any
 * thrown error except cancellation into `ApiResult.Error` through `handleError`. Some of them then
 * map that to a `Result`. `performApiCall2` instead classifies by status range into
 * `FailureReason`. Error bodies are decoded through `RetrofitFactory.retrofit`, which must be set
 * before a failed response is handled.
 */
package io.jalvolia.network.service

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.asFailure
import io.jalvolia.network.service.remote.error.ApiError
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

inline fun <T> performApiCall(crossinline call: () -> Response<T>): ApiResult<T> {
    return try {
        handleResponse(response = call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }
}

inline fun <reified T> performApiCall2(crossinline call: () -> Response<T>): Result<T, FailureReason> {
    val response = try {
        call()
    } catch (e: IOException) {
        // Only `IOException`, including `NoInternetException`, is caught here. Any other exception
        // reaches the caller.
        return FailureReason.Network.asFailure()
    }

    // A 4xx body that fails to parse becomes a null body. Any code outside 200..599, such as 302,
    // throws `IllegalStateException`.
    return when (val statusCode = response.code()) {
        in 200..299 -> Success(response.body() as T)
        in 400..499 -> FailureReason.Client(statusCode, runCatching { response.parseErrorBody() }.getOrNull()).asFailure()
        in 500..599 -> FailureReason.Server.asFailure()
        else -> error("Unknown response code $statusCode")
    }
}

inline fun <T> performApiCallWithResult(crossinline call: () -> Response<T>): Result<T, Unit> {
    return try {
        handleResponse(response = call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }.toResult()
}

inline fun performApiCallWithEmptyResult(crossinline call: () -> Response<Unit>): Result<Unit, Unit> {
    val result = try {
        handleResponse(response = call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }
    return when (result) {
        is ApiResult.Success -> Success(Unit)
        ApiResult.SuccessEmpty -> Success(Unit)
        is ApiResult.Error -> Failure(Unit)
    }
}

fun <T> ApiResult<T>.toResult(): Result<T, Unit> {
    return when (this) {
        is ApiResult.Error -> Failure(Unit)
        is ApiResult.Success -> Success(this.data)
        // A body-less 200 or 204 counts as failure here, since there is no `T` to return.
        // `performApiCallWithEmptyResult` maps it to `Success(Unit)` instead.
        ApiResult.SuccessEmpty -> Failure(Unit)
    }
}

/**
 * A null exception message becomes an empty string. `type` records the exception class name, for
 * example `java.net.SocketTimeoutException`.
 */
fun handleError(e: Throwable): ApiResult.Error {
    return ApiResult.Error(
        message = e.message ?: "",
        error = ApiError(
            type = e.javaClass.name,
            message = e.message ?: "",
        )
    )
}

fun <T> handleResponse(response: Response<T>): ApiResult<T> {
    if (response.isSuccessful) {
        // A non-null body wins for any 2xx code. Without a body only 200 and 204 succeed, so a
        // body-less 201 falls through to `buildApiError`.
        response.body()?.let { body -> return ApiResult.Success(body) }
        // A successful response without a body
        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            return ApiResult.SuccessEmpty
        }
    }
    return buildApiError(response)
}

/**
 * The extension and the top-level function would both compile to a static
 * `handleResponse(Response)` with the same JVM signature. The distinct name avoids that clash.
 */
@JvmName("handleResponseOf")
fun <T> Response<T>.handleResponse(): ApiResult<T> = handleResponse(this)

/**
 * The message uses the HTTP reason phrase. When there is no error body, as with a body-less 201,
 * the fallback `ApiError` is used.
 */
private fun <T> buildApiError(response: Response<T>): ApiResult.Error {
    return ApiResult.Error(
        "Network call has failed for a following reason: ${response.message()}",
        response.parseErrorBody() ?: ApiError(
            message = "Error body is null or failed to parse it",
        )
    )
}

/**
 * Decodes the error body with Retrofit's converter for `ApiError`. A conversion exception
 * propagates, and `performApiCall2` absorbs it with `runCatching`.
 */
fun <T> Response<T>.parseErrorBody(): ApiError? {
    val responseErrorBody = errorBody()
    return responseErrorBody?.let { body ->
        RetrofitFactory.retrofit!!
            .responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<Annotation>(0))
            .convert(body)
    }
}
