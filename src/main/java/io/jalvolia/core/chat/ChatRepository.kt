/*
 * Pairs a ChatManager with a Flow of ChatResult values and a suspending data fetch.
 */
package io.jalvolia.core.chat

import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    val chatManager: ChatManager

    fun setFCMToken(token: String)

    fun getResult(): Flow<ChatResult>

    suspend fun fetchChatData()
}
