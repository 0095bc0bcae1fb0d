package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError

/**
 * A generic class that contains data and status about loading this data.
 */
sealed class ApiResult<out T> {
    /**
     * Represents success with data
     */
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Represents success with no data
     */
    object SuccessEmpty : ApiResult<Nothing>()

    /**
     * Represents exception thrown within API call
     */
    data class Error(
        val message: String,
        val error: ApiError
    ) : ApiResult<Nothing>()
}
