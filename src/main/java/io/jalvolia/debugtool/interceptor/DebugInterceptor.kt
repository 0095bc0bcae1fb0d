/*
 * An OkHttp interceptor that times each call and appends the request and its outcome to a
 * process-wide StateFlow list, which the debug screens collect.
 */
package io.jalvolia.debugtool.interceptor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Keeps every request with its response or exception for the debug log screens. The body is
 * peeked, so the caller still reads the original one.
 */
class DebugInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            store(request, ResponseExceptionWrapper(exception = e, responseTime = elapsed(start)))
            // Rethrown after it is recorded, so the caller sees the same failure.
            throw e
        }
        // peekBody copies up to 1 MiB (1024 × 1024 bytes) into a separate body. A larger body is
        // logged cut off, and the caller's stream is left unread.
        val logged = response.newBuilder().body(response.peekBody(MAX_BODY_BYTES)).build()
        store(request, ResponseExceptionWrapper(response = logged, responseTime = elapsed(start)))
        return response
    }

    /**
     * Example: a call that takes 250 ms is recorded as the text 250 ms.
     */
    private fun elapsed(start: Long) = "${System.currentTimeMillis() - start} ms"

    private fun store(request: Request, result: ResponseExceptionWrapper) {
        // update retries the append if another thread changed the list in the meantime, so calls
        // that finish together are not lost.
        logs.update { it + (request to result) }
    }

    companion object {
        private const val MAX_BODY_BYTES = 1024L * 1024L

        internal val logs: MutableStateFlow<List<Pair<Request, ResponseExceptionWrapper>>> =
            MutableStateFlow(emptyList())

        /**
         * The constructor is private, so this factory is how instances are obtained.
         */
        fun create(): Interceptor = DebugInterceptor()

        fun clearLogs() {
            logs.value = emptyList()
        }
    }
}
