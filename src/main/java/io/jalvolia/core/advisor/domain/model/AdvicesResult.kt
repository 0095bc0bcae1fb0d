/*
 * Outcome of loading the full list of advices: failure or the list.
 */
package io.jalvolia.core.advisor.domain.model

import io.jalvolia.network.service.remote.advices.Advice

sealed class AdvicesResult {
    object IsError : AdvicesResult()
    data class Success(val data: List<Advice>) : AdvicesResult()
}
