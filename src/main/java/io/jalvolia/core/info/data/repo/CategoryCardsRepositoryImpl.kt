/*
 * Keeps the most recently fetched link cards in one shared state flow. A fetch looks up the stored
 * user's id, asks the data source, and on success replaces the list. getAllCards hands out that
 * same flow, so collectors see each successful fetch.
 */
package io.jalvolia.core.info.data.repo

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.info.data.source.CategoryCardsDataSource
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CategoryCardsRepositoryImpl @Inject constructor(
    private val dataSource: CategoryCardsDataSource,
    private val userDAO: UserDAO) : CategoryCardsRepository {

    /**
     * Starts as an empty list. A missing user or a failed fetch leaves the previous list in place,
     * and emitting a list equal to the current one notifies no collector.
     */
    private val linkCardsFlow: MutableStateFlow<List<LinkCard>> = MutableStateFlow(emptyList())

    override suspend fun fetchLinkCards(categoryName: String?, langCode : String?) {
        val userId = getUserId()
        if (userId == null) return

        when (val response = dataSource.fetchLinkCards(categoryName, userId, langCode)) {
            is ApiResult.Success -> linkCardsFlow.emit(response.data)
            else -> return
        }

    }

    override fun getAllCards(): Flow<List<LinkCard>> {
        return linkCardsFlow
    }

    private fun getUserId(): Int? {
        return userDAO.getUser()?.id
    }

}
