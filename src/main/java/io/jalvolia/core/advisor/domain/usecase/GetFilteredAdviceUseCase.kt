/*
 * Contract for a flow of the single advice to display.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.domain.model.AdvicesUIResult

import kotlinx.coroutines.flow.Flow

interface GetFilteredAdviceUseCase {
    operator fun invoke(): Flow<AdvicesUIResult>
}
