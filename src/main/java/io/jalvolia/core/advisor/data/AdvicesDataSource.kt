/*
 * Declares suspending calls that fetch a location's advices and one advice's web link, each
 * wrapped in an ApiResult.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.advices.Advice

interface AdvicesDataSource {
    suspend fun getAdvices(locationId: Int): ApiResult<List<Advice>>

    suspend fun getAdvicesWebLink(locationId: Int, adviceId: String?): ApiResult<WebLink>
}
