/*
 * Answers with the repository's showMultipleLocationIcon, read again on each call rather than
 * stored here.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetLocationIconFlagUseCaseImpl(private val repo: AppStructureRepository) : GetLocationIconFlagUseCase {
    override operator fun invoke(): Boolean = repo.showMultipleLocationIcon
}
