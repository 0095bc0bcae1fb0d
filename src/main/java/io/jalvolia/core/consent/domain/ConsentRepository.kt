/*
 * Declares the consent store, which exposes an observable consent state and policy links, plus
 * calls to refresh and update consents.
 */
package io.jalvolia.core.consent.domain

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentState
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {
    val consents: Flow<ConsentState>
    val privacyPolicyUrl: String?
    val termsAndConditionUrl: String?
    suspend fun fetchConsents()
    suspend fun updateConsent(consentList: List<ConsentData>, accepted: Boolean = true)
}
