/*
 * Declares two flows: a boolean result from invoke, and a list of consent data.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentData
import kotlinx.coroutines.flow.Flow

interface UserApprovedHigResDataUseCase {
    operator fun invoke(): Flow<Boolean>
    val highResConsent: Flow<List<ConsentData>>
}
