package io.jalvolia.network.service

import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Helper class containing template method to wrap any API request which result should be a object or "SuccessEmpty" response.
 */
abstract class BaseDataSource {
    protected fun <T> getResult(call: () -> Response<T>): ApiResult<T> {
        return try {
            handleResponse(response = call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }
}
