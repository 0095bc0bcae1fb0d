/*
 * Maps a consent name to the repository's privacy policy URL or its terms URL.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.domain.ConsentRepository
import javax.inject.Inject

class GetConsentLinksUseCaseImpl @Inject constructor(
    private val consentRepository: ConsentRepository
) : GetConsentLinksUseCase {
    /**
     * Only these two names have links; every other name yields null.
     */
    override fun invoke(name: ConsentName): String? = when (name) {
        ConsentName.PRIVACY_AND_POLICY -> consentRepository.privacyPolicyUrl
        ConsentName.TERMS_AND_CONDITIONS -> consentRepository.termsAndConditionUrl
        else -> null
    }
}
