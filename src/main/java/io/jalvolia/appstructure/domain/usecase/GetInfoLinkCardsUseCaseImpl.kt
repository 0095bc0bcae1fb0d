/*
 * Returns repo.infoCards unchanged on each call, with no filtering or reordering here.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInfoLinkCardsUseCaseImpl(private val repo: AppStructureRepository) : GetInfoLinkCardsUseCase {
    override operator fun invoke(): List<InfoCard> = repo.infoCards
}
