/*
 * Reads the repository's translation property on every call instead of keeping it, so a later
 * successful fetch is seen by the next caller.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

class GetTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : GetTranslationUseCase {
    override fun invoke(): Translation = translationRepository.translation
}
