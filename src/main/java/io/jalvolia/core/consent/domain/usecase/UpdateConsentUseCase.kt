/*
 * Defines the contract for accepting or declining a list of consents.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentData

interface UpdateConsentUseCase {
    suspend operator fun invoke(consents: List<ConsentData>, accepted: Boolean = true)
}
