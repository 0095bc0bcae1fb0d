/*
 * Returns the repository's pVCards list unchanged on every call.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetPVCardUseCaseImpl(private val repo: AppStructureRepository) : GetPVCardUseCase {
    override fun invoke(): List<PVCard> =
        repo.pVCards
}
