/*
 * Joins the local user store (UserDAO) with the ApiResult-returning UserDataSource. Local user id,
 * email and phone come straight from the DAO. Marketing-preference calls turn ApiResult into
 * MarketingPreferencesResponse and return it. The language patch stores the returned user locally.
 * Connection and connect-URI fetches return nothing: they emit into shared flows, so a caller
 * collects getUserConnectionsResult or getConnectMeterURIResult before calling the matching fetch.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.UserDataSource
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchPath
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.login.UserPatchType
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

internal class UserRepositoryImpl @Inject constructor(
    private val dataSource: UserDataSource,
    private val userDAO: UserDAO
) : UserRepository {

    /**
     * A default MutableSharedFlow has no replay and no buffer. emit suspends until every current
     * collector takes the value, and with no collector the value is dropped.
     */
    private val userConnections = MutableSharedFlow<UserConnectionsResult>()
    private val userConnectionURI = MutableSharedFlow<UserConnectionURIResult>()


    /**
     * This is not a suspend function, so the DAO read runs synchronously on the caller's thread;
     * getUserConnections and getConnectMeterURI rely on it.
     */
    override fun getCurrentUserId(): Int? = userDAO.getUser()?.id

    override suspend fun getCurrentUserIdAsync(): Int? = userDAO.getUserId()

    /**
     * withContext moves the DAO read onto the IO dispatcher; the phone lookup below does the same.
     */
    override suspend fun getCurrentUserEmail(): String? = withContext(Dispatchers.IO) { userDAO.getEmail() }

    override suspend fun getCurrentUserPhone(): String? = withContext(Dispatchers.IO) { userDAO.getPhone() }

    override suspend fun getMarketingPreferences(userId: Int): MarketingPreferencesResponse {
        return when (val result = dataSource.getMarketingPreferences(userId)) {
            is ApiResult.Success -> {
                MarketingPreferencesResponse.Success(
                    result.data.map {
                        UserMarketingPref(
                            consentKey = it.consentKey,
                            userOptedIn = it.optedIn,
                            updatable = it.updatable
                        )
                    }
                )
            }
            // An empty success still maps to Success(), using its default argument, so only
            // ApiResult.Error gives Error.
            ApiResult.SuccessEmpty -> MarketingPreferencesResponse.Success()
            is ApiResult.Error -> MarketingPreferencesResponse.Error
        }
    }

    override suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>
    ): MarketingPreferencesResponse =
        when (dataSource.patchMarketingPreferences(userId, updatedPrefs)) {
            is ApiResult.Success, ApiResult.SuccessEmpty -> MarketingPreferencesResponse.Success()
            is ApiResult.Error -> MarketingPreferencesResponse.Error
        }

    override suspend fun patchUserLanguageCode(languageCode: String) {
        val userPatchRequest = UserPatchRequest(
            type = UserPatchType.REPLACE.type,
            path = UserPatchPath.LANGUAGE_CODE.path,
            value = languageCode
        )
        // With no stored user, no request is sent and the call returns silently.
        userDAO.getUser()?.let { user ->
            when (val result = dataSource.patchUser(user.id, userPatchRequest)) {
                is ApiResult.Success -> storeUser(result.data)
                else -> Timber.d("Error or empty response")
            }
        }
    }

    override suspend fun getUserConnections() {
        val userId = getCurrentUserId()
        // A missing local user is reported as Error on the flow rather than thrown, so collectors
        // see the same failure shape as a failed request.
        if (userId == null) {
            userConnections.emit(UserConnectionsResult.Error)
            return
        }

        when (val result = dataSource.getUserConnections(userId)) {
            is ApiResult.Success -> userConnections.emit(UserConnectionsResult.Success(result.data))
            else -> userConnections.emit(UserConnectionsResult.Error)
        }
    }

    override suspend fun getConnectMeterURI(callbackUri: String) {
        val userId = getCurrentUserId()
        if (userId == null) {
            userConnectionURI.emit(UserConnectionURIResult.Error)
            return
        }

        // Success carries the server's url together with the callbackUri passed in, handed back
        // unchanged.
        when (val result = dataSource.getConnectMeterURI(userId, callbackUri)) {
            is ApiResult.Success -> userConnectionURI.emit(
                UserConnectionURIResult.Success(
                    result.data.url,
                    callbackUri
                )
            )
            else -> userConnectionURI.emit(UserConnectionURIResult.Error)
        }
    }

    /**
     * Returns the mutable flow typed as a read-only Flow, so callers can collect but not emit.
     */
    override fun getUserConnectionsResult(): Flow<UserConnectionsResult> = userConnections

    override fun getConnectMeterURIResult(): Flow<UserConnectionURIResult> = userConnectionURI


    private fun storeUser(user: UserModel) {
        userDAO.updateUser(user)
    }
}
