/*
 * Pairs an optional OkHttp response or exception with a response time string.
 */
package io.jalvolia.debugtool.interceptor

import okhttp3.Response

class ResponseExceptionWrapper(
    val response: Response? = null,
    val exception: Exception? = null,
    val responseTime: String
) {
    fun isResponse() = response != null

    fun isException() = exception != null
}
