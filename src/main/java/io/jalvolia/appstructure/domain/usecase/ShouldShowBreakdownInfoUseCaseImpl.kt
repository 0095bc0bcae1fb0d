/*
 * Returns the repository's showBreakdownInfo flag, read on every call, so later repository changes
 * show through.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowBreakdownInfoUseCaseImpl(private val repo: AppStructureRepository) : ShouldShowBreakdownInfoUseCase {
    override operator fun invoke(): Boolean = repo.showBreakdownInfo
}
