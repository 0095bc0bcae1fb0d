/*
 * Declares the remote source for consents: reading the current list, and sending an accept or
 * decline for the given consents.
 */
package io.jalvolia.core.consent.domain

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.Consent

interface ConsentDataSource {
    suspend fun fetchConsents(): ApiResult<List<Consent>>
    suspend fun putConsent(
        consents: List<ConsentData>,
        accepted: Boolean = true,
    ): ApiResult<List<Consent>>
}
