/*
 * Forwards the accept or decline of consents to the repository.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.domain.ConsentRepository
import javax.inject.Inject

class UpdateConsentUseCaseImpl @Inject constructor(
    private val repo: ConsentRepository,
) : UpdateConsentUseCase {
    /**
     * Inherits the interface default, so calls that leave out accepted send true.
     */
    override suspend operator fun invoke(consents: List<ConsentData>, accepted: Boolean) {
        repo.updateConsent(consents, accepted)
    }
}
