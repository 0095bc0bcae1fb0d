/*
 * What the screen shows: no advice, one chosen advice, or an error.
 */
package io.jalvolia.core.advisor.domain.model

import io.jalvolia.network.service.remote.advices.Advice

sealed class AdvicesUIResult {
    object Empty: AdvicesUIResult()
    data class Success(val data: Advice): AdvicesUIResult()
    object IsError: AdvicesUIResult()
}
