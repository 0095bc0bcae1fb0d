/*
 * Defines the user operations that the use cases call. The meter-URI and connection fetches return
 * Unit and publish their outcomes through the matching result Flows, so callers read results from
 * the Flow rather than from the call. Marketing-preference calls return a
 * MarketingPreferencesResponse directly.
 */
package io.jalvolia.core.user.domain

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.model.UserMarketingPref
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getConnectMeterURI(callbackUri: String)

    fun getConnectMeterURIResult(): Flow<UserConnectionURIResult>

    suspend fun getUserConnections()

    fun getUserConnectionsResult(): Flow<UserConnectionsResult>

    /**
     * Non-suspending lookup beside getCurrentUserIdAsync; both use cases treat null as Error.
     */
    fun getCurrentUserId(): Int?

    suspend fun getCurrentUserIdAsync(): Int?

    suspend fun getCurrentUserPhone(): String?

    suspend fun getCurrentUserEmail(): String?

    suspend fun getMarketingPreferences(
        userId: Int
    ): MarketingPreferencesResponse

    /**
     * Nullable, unlike the getter; PatchMarketingPrefsUseCaseImpl maps null to Error.
     */
    suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>
    ): MarketingPreferencesResponse?

    suspend fun patchUserLanguageCode(
        languageCode: String
    )
}
