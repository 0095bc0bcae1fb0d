/*
 * Returns the repository's showPersonalisedHomeImages flag directly, reading it again on each
 * call.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowPersonalisedImagesUseCaseImpl(private val repo: AppStructureRepository) : ShouldShowPersonalisedImagesUseCase {
    override operator fun invoke(): Boolean = repo.showPersonalisedHomeImages
}
