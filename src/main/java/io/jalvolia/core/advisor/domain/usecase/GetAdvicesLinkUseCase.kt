/*
 * Contract for observing web link results as they arrive.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult

import kotlinx.coroutines.flow.Flow

interface GetAdvicesLinkUseCase {
    operator fun invoke() : Flow<AdvicesWebLinkResult>
}
