/*
 * Builds the filtered card flow by wrapping the repository's getAllCards flow in a
 * CategoryCardsFlow; the filtering runs only while the result is collected.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.core.info.data.repo.CategoryCardsRepository
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetCategoryCardsUseCaseImpl @Inject constructor(
    private val categoryCardsRepository: CategoryCardsRepository,
) : GetCategoryCardsUseCase {

    /**
     * Each call returns a new flow, and collecting that flow twice collects the repository flow
     * twice.
     */
    override operator fun invoke(
        category: LinkCardCategory,
        type: LinkCardType,
    ): Flow<List<LinkCard>> =
        CategoryCardsFlow(
            flow = categoryCardsRepository.getAllCards(),
            category = category,
            type = type,
        )
}
