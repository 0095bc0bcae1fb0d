/*
 * Implements HomeProfileDataSource on top of EliqApi. Every method follows one pattern: call the
 * service, pass the response to handleResponse, and turn any thrown failure into a result through
 * handleError. Cancellation is the exception and is rethrown. getCompletion then maps its result
 * down to the homeProfileCompletion integer.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.map

import java.util.concurrent.CancellationException

import javax.inject.Inject

class HomeProfileDataSourceImpl @Inject constructor(private val service: EliqApi) :
    BaseDataSource(), HomeProfileDataSource {
    override suspend fun patchHomeProfile(
        locationId: Int,
        countryCode: String,
        patchList: List<PatchHomeProfile>
    ): ApiResult<LinkedHashMap<String, List<Property>>> {
        return try {
            handleResponse(service.patchLocationHomeProfileAsync(locationId, countryCode, patchList))
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    override suspend fun getLocationHomeProfile(
        id: Int,
        countryCode: String
    ): ApiResult<LinkedHashMap<String, List<Property>>> {
        return try {
            handleResponse(service.getLocationHomeProfile(id, countryCode))
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    override suspend fun getHomeImage(locationId: Int): ApiResult<ImageResponse> {
        return try {
            handleResponse(service.getHomeProfileImage(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }

    override suspend fun getCompletion(locationId: Int): ApiResult<Int> {
        return try {
            handleResponse(service.getLocationHomeProfileCompletion(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleError(throwable)
        }.map {
            it.homeProfileCompletion
        }
    }

}
