/*
 * Wraps two chat API calls so each returns an ApiResult instead of throwing: the response goes
 * through handleResponse, and any thrown failure other than cancellation goes through handleError.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse

import java.util.concurrent.CancellationException

class ChatDataSource(
    private val service: EliqApi
) : BaseDataSource() {

    suspend fun getChatToken(body: RingCentralChatRequest): ApiResult<RingCentralChatResponse> =
        try {
            handleResponse(
                service.getRingCentralToken(body)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    /**
     * This is wrapped the same way as getChatToken, for a call that takes no request body.
     */
    suspend fun getChatWebUrl(): ApiResult<ChatWebResponse> =
        try {
            handleResponse(
                service.getChatWebUrl()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
