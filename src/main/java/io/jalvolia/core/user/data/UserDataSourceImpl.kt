/*
 * Wraps the user-related calls on the injected EliqApi so that callers receive an ApiResult
 * instead of an exception. Each public method follows the same pattern: it makes the suspend
 * request, passes the response to handleResponse and turns any other Throwable into a result with
 * handleError. Coroutine cancellation is rethrown before that general catch. Marketing preference
 * updates are mapped from the domain model to the request type before sending.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.UserDataSource
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.connections.UserConnection
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.UpdatePref
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UserDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), UserDataSource {

    override suspend fun getMarketingPreferences(userId: Int): ApiResult<List<MarketingPreference>> {
        return try {
            val response = service.getMarketingPreferences(userId)
            handleResponse(response)
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still propagates; without this,
            // the Throwable catch below would swallow the cancellation and report it as an error
            // result.
            throw exception
        } catch (exception: Throwable) {
            handleError(exception)
        }
    }

    override suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>
    ): ApiResult<Void> {
        return try {
            // Each domain preference becomes one UpdatePref, keeping the same count and order as
            // updatedPrefs, so an empty list sends an empty list.
            val response =
                service.patchMarketingPreferences(userId, updatedPrefs.map { it.toUpdatePref() })

            handleResponse(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            handleError(exception)
        }
    }

    /**
     * Copies consentKey unchanged and sends userOptedIn as the status.
     */
    private fun UserMarketingPref.toUpdatePref(): UpdatePref =
        UpdatePref(
            consentKey = consentKey,
            status = userOptedIn
        )

    override suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel> {
        return try {
            // The single patch body is sent as a one-element list.
            val response = service.patchUser(userId, listOf(body))
            handleResponse(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            handleError(exception)
        }
    }

    override suspend fun getUserConnections(userId: Int): ApiResult<List<UserConnection>> {
        return try {
            val response = service.getUserConnections(userId)
            handleResponse(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            handleError(exception)
        }
    }

    override suspend fun getConnectMeterURI(
        userId: Int,
        callbackUri: String
    ): ApiResult<WebLink> {
        return try {
            // callbackUri is passed through unchanged.
            val response = service.getConnectMeterURI(userId, callbackUri)
            handleResponse(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            handleError(exception)
        }
    }
}
