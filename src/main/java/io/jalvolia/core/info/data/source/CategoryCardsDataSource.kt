/*
 * Source contract returning a user's link cards, optionally filtered by category and language,
 * wrapped in ApiResult.
 */
package io.jalvolia.core.info.data.source

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.ApiResult

interface CategoryCardsDataSource {
    suspend fun fetchLinkCards(categoryName : String?, userId : Int, langCode: String?) : ApiResult<List<LinkCard>>
}
