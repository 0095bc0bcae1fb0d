/*
 * Outcome of a web link request: the link string or failure.
 */
package io.jalvolia.core.advisor.domain.model

sealed class AdvicesWebLinkResult {
    data class Success(val link: String) : AdvicesWebLinkResult()
    object IsError : AdvicesWebLinkResult()

}
