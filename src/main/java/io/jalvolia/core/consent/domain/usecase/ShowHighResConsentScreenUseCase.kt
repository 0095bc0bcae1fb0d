/*
 * Contract exposing a Flow of Boolean decisions rather than one value.
 */
package io.jalvolia.core.consent.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShowHighResConsentScreenUseCase {
    operator fun invoke(): Flow<Boolean>
}
