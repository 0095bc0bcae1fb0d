package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import kotlinx.coroutines.flow.Flow

/**
 * Emits consent state for the given type, re-emitting as it changes.
 */
interface GetConsentsUseCase {
    operator fun invoke(type: ConsentType): Flow<ConsentState>
}
