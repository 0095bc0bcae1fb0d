/*
 * Extensions on ApiResult: map transforms only Success data and passes Error and SuccessEmpty
 * through unchanged; takeOrNull yields the Success data, otherwise null.
 */
package io.jalvolia.network.service

fun <T, R> ApiResult<out T>.map(mapper: (T) -> R): ApiResult<R> =
    when (this) {
        is ApiResult.Success -> ApiResult.Success(mapper(data))
        is ApiResult.Error -> this
        is ApiResult.SuccessEmpty -> this
    }

fun <T> ApiResult<out T>.takeOrNull(): T? =
    when (this) {
        is ApiResult.Success -> data
        is ApiResult.Error -> null
        is ApiResult.SuccessEmpty -> null
    }
