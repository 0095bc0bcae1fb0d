/*
 * Chooses a chat backend from the ChatManager's type, fetches the matching data through
 * ChatDataSource and publishes the outcome as a ChatResult on a shared flow. Callers collect
 * getResult() and then call fetchChatData(), and each branch emits exactly one result.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ChatRepositoryImpl @Inject constructor(
    override val chatManager: ChatManager,
    private val chatDataSource: ChatDataSource
) : ChatRepository {
    /**
     * No replay is set, so a result emitted while nobody collects is dropped, and collection must
     * start before fetching.
     */
    private val chatResult = MutableSharedFlow<ChatResult>()

    override fun setFCMToken(token: String) {
        chatManager.initFCM(token)
    }

    override fun getResult(): Flow<ChatResult> = chatResult

    private suspend fun getChatToken(body: RingCentralChatRequest) {
        // Any non-Success ApiResult becomes the bare Error, so failure details are not passed on.
        when (val result = chatDataSource.getChatToken(body)) {
            is ApiResult.Success -> {
                chatResult.emit(ChatResult.RingCentralChat(result.data))
            }
            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    private suspend fun getChatUrl() {
        when (val result = chatDataSource.getChatWebUrl()) {
            is ApiResult.Success -> {
                chatResult.emit(ChatResult.WebChat(result.data))
            }
            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    override suspend fun fetchChatData() {
        when (chatManager.getType()) {
            ChatType.RING_CENTRAL -> {
                getChatToken(
                    RingCentralChatRequest(
                        6788630634L,
                        chatManager.getInstallId()
                    )
                )
            }
            ChatType.WEB_BASED -> {
                getChatUrl()
            }
            else -> {
                // Any type other than RING_CENTRAL or WEB_BASED makes no network call and just
                // reports Error.
                chatResult.emit(ChatResult.Error)
            }
        }
    }
}
