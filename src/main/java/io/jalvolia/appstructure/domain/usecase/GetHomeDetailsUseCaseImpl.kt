/*
 * Returns repo.homeDetailItems unchanged on each call, with no filtering or reordering here.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetHomeDetailsUseCaseImpl(private val repo: AppStructureRepository) : GetHomeDetailsUseCase {
    override operator fun invoke(): List<HomeDetail> = repo.homeDetailItems
}
