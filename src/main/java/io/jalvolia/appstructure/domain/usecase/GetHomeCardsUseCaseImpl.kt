/*
 * Returns repo.homeCards as is on each call, with no filtering or reordering.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetHomeCardsUseCaseImpl(private val repo: AppStructureRepository) : GetHomeCardsUseCase {
    override operator fun invoke(): List<HomeCard> = repo.homeCards
}
