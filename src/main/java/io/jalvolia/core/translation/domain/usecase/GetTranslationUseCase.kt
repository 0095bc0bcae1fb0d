/*
 * Gives the translation currently in use, without suspending.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.eliqmodels.translation.Translation

interface GetTranslationUseCase {
    operator fun invoke(): Translation
}
