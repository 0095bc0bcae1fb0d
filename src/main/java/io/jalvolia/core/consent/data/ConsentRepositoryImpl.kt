/*
 * Keeps an in-memory list of the user's consents and publishes Loading, then Success or Error, on
 * a shared flow whenever consents are fetched or updated through the data source. A fetch replaces
 * the whole list, while an update merges the returned consents into it by name. Mapping remote
 * consents also records the privacy policy and terms URLs, which the two URL properties read back.
 * Those URLs are null until a response containing those consents has been mapped.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.Consent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

class ConsentRepositoryImpl @Inject constructor(private val dataSource: ConsentDataSource) : ConsentRepository {

    /**
     * With a replay of two, a late collector receives the last two states, for example Loading
     * followed by its Success or Error.
     */
    private val consentsFlow = MutableSharedFlow<ConsentState>(replay = 2)

    private val allConsents = mutableListOf<ConsentData>()
    private var privacyPolicyLink: String? = null
    private var termsAndConditionLink: String? = null

    override val consents: Flow<ConsentState>
        get() = consentsFlow

    override val privacyPolicyUrl: String?
        get() = privacyPolicyLink
    override val termsAndConditionUrl: String?
        get() = termsAndConditionLink

    override suspend fun updateConsent(consentList: List<ConsentData>, accepted: Boolean) {
        consentsFlow.emit(ConsentState.Loading)
        when (val result = dataSource.putConsent(consentList, accepted)) {
            is ApiResult.Success -> {
                val updatedConsents = consentResponse(result.data)
                // Replace any existing consent with the same name by the updated one
                updatedConsents.forEach { consent ->
                    val index = allConsents.indexOfFirst { it.name == consent.name }
                    // Removing and then appending moves an updated consent to the end, so list
                    // order follows the most recent updates.
                    if (index > -1) allConsents.removeAt(index)
                    allConsents.add(consent)
                }
                // Emits a copy so that later changes to allConsents do not alter states already
                // delivered.
                consentsFlow.emit(ConsentState.Success(allConsents.toList()))
            }
            is ApiResult.SuccessEmpty -> {
                // An update with no body is treated as a failure, and the stored list is left
                // unchanged.
                consentsFlow.emit(ConsentState.Error)
                Timber.e("Empty response")
            }
            is ApiResult.Error -> {
                consentsFlow.emit(ConsentState.Error)
                Timber.e(result.message)
            }
        }
    }

    override suspend fun fetchConsents() {
        consentsFlow.emit(ConsentState.Loading)
        when (val result = dataSource.fetchConsents()) {
            is ApiResult.Success -> {
                allConsents.clear()
                allConsents.addAll(consentResponse(result.data))
                consentsFlow.emit(ConsentState.Success(allConsents.toList()))
            }
            else -> {
                // Any result other than Success, whether empty or error, emits Error and keeps the
                // previous list.
                consentsFlow.emit(ConsentState.Error)
            }
        }
    }

    private fun consentResponse(remoteConsents: List<Consent>): List<ConsentData> {
        val mappedConsents = mutableListOf<ConsentData>()
        remoteConsents.forEach {
            // Only these two names set a link. A later consent of the same name overwrites it,
            // with null if that consent has no data.
            if (ConsentName.fromRemote(it.name) == ConsentName.PRIVACY_AND_POLICY) {
                privacyPolicyLink = it.data?.url
            } else if (ConsentName.fromRemote(it.name) == ConsentName.TERMS_AND_CONDITIONS) {
                termsAndConditionLink = it.data?.url
            }
            mappedConsents.add(
                ConsentData(
                    it.versionId,
                    ConsentName.fromRemote(it.name),
                    ConsentType.fromRemote(it.type),
                    it.givenConsent,
                    it.isMandatory,
                    it.isUpdated,
                    it.langCode,
                    it.data?.url
                )
            )
        }
        return mappedConsents
    }
}
