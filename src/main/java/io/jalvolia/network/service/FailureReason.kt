/*
 * Why `performApiCall2` failed: an `IOException`, a 4xx status with its optionally parsed body, or
 * a 5xx status.
 */
package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError

sealed interface FailureReason {
    data object Network : FailureReason

    data class Client(
        val code: Int,
        val body: ApiError?,
    ) : FailureReason

    data object Server : FailureReason
}
