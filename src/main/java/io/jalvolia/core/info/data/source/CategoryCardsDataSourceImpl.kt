/*
 * Fetches link cards from the API, using the category endpoint only when a category name is given.
 * The response, or any error thrown by the call, is turned into an ApiResult.
 */
package io.jalvolia.core.info.data.source

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CategoryCardsDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) : BaseDataSource(),
    CategoryCardsDataSource {

    // Without a category, all link cards of the user are requested.
    override suspend fun fetchLinkCards(
        categoryName: String?,
        userId: Int,
        langCode: String?
    ): ApiResult<List<LinkCard>> = try {
        handleResponse(if(categoryName == null ) eliqApi.getLinkCards(userId, langCode) else eliqApi.getLinkCardsWithCategory(userId, categoryName, langCode) )
    } catch  (throwable: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being caught below and
        // turned into an error result.
        throw throwable
    } catch (throwable: Throwable) {
        handleError(throwable)
    }

}
