/*
 * Asks CategoryCardsRepository to fetch link cards for a category, in the stored user's language
 * or else the app structure's translation language.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.info.data.repo.CategoryCardsRepository
import javax.inject.Inject

internal class FetchCategoryCardsUseCaseImpl @Inject constructor(
    private val appStructureRepository: AppStructureRepository,
    private val categoryCardsRepository: CategoryCardsRepository,
    private val userDAO: UserDAO,
) : FetchCategoryCardsUseCase {

    override suspend operator fun invoke(categoryName: String?) {
        // The elvis fallback is used whenever getUser()?.language_code evaluates to null.
        // categoryName is passed through as given, null included.
        categoryCardsRepository.fetchLinkCards(
            categoryName = categoryName,
            langCode = userDAO.getUser()?.language_code
                ?: appStructureRepository.translationLaguageCode
        )
    }
}
