/*
 * Serves consents from an in-memory list in place of a remote service, waiting 400 ms on each call
 * to imitate network latency. The list starts with the given initial consent, if there is one.
 * putConsent replaces the whole list, so a later fetchConsents returns what was put last. Both
 * methods return the same list instance and do not return copies.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.consent.Consent
import kotlinx.coroutines.delay

internal class MockedConsentDataSourceImpl(
    private val initialValue: Consent?
) : BaseDataSource(), ConsentDataSource {

    private val mockedConsents = mutableListOf<Consent>().apply {
        initialValue?.let { add(it) }
    }

    override suspend fun fetchConsents(): ApiResult<List<Consent>> {
        delay(400)
        return ApiResult.Success(mockedConsents)
    }

    override suspend fun putConsent(
        consents: List<ConsentData>,
        accepted: Boolean
    ): ApiResult<List<Consent>> {
        delay(400)
        mockedConsents.clear()
        // with(ConsentName) brings the companion's toRemote extension into scope. Only the first
        // entry of consents is stored and the rest are ignored. An empty list makes first() throw
        // NoSuchElementException.
        with(ConsentName) {
            mockedConsents.add(
                Consent(
                    consents.first().versionId,
                    consents.first().name.toRemote(),
                    "",
                    accepted,
                    true,
                    true,
                    consents.first().langCode,
                    null
                )
            )
        }
        return ApiResult.Success(mockedConsents)
    }
}
