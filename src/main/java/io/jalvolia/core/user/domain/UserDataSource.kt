/*
 * Declares the suspending remote calls for one user, keyed by a numeric user id, each wrapped in
 * ApiResult. Reads return network-layer MarketingPreference items, while the patch takes domain
 * UserMarketingPref items, so callers must map between the two.
 */
package io.jalvolia.core.user.domain

import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.connections.UserConnection
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference

interface UserDataSource {

        suspend fun getConnectMeterURI(
            userId: Int,
            callbackUri: String
        ): ApiResult<WebLink>

        suspend fun getUserConnections(userId: Int) :
                ApiResult<List<UserConnection>>

        suspend fun getMarketingPreferences(
            userId: Int
        ): ApiResult<List<MarketingPreference>>

        /**
         * The patch yields no response body, hence the Void payload.
         */
        suspend fun patchMarketingPreferences(
            userId: Int,
            updatedPrefs: List<UserMarketingPref>
        ): ApiResult<Void>

        suspend fun patchUser(
            userId: Int,
            body: UserPatchRequest
        ): ApiResult<UserModel>
}
