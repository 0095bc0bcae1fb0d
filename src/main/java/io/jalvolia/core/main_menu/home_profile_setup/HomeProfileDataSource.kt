/*
 * Defines the suspending calls for a location's home profile. These calls patch the profile and
 * fetch it, both returning properties grouped under string keys in insertion order. They also
 * fetch the home image and the completion value, each wrapped in an ApiResult.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.network.service.ApiResult

interface HomeProfileDataSource {
    suspend fun patchHomeProfile(
        locationId: Int,
        countryCode: String,
        patchList: List<PatchHomeProfile>
    ): ApiResult<LinkedHashMap<String, List<Property>>>

    suspend fun getLocationHomeProfile(
        id: Int,
        countryCode: String
    ): ApiResult<LinkedHashMap<String, List<Property>>>

    suspend fun getHomeImage(locationId: Int): ApiResult<ImageResponse>

    suspend fun getCompletion(locationId: Int): ApiResult<Int>

}
