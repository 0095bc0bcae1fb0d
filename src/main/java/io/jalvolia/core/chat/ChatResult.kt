/*
 * The outcome of one chat fetch is the RingCentral token response, the web chat URL response, or a
 * data-less Error.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse

sealed class ChatResult {
    data class RingCentralChat(val data: RingCentralChatResponse) : ChatResult()
    data class WebChat(val data: ChatWebResponse) : ChatResult()
    object Error : ChatResult()
}
