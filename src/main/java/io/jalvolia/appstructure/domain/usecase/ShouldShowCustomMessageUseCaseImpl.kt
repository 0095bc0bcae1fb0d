/*
 * Maps PRE_LOGIN to repo.customMessages.preLoginMessage and POST_LOGIN to postLoginMessage; the
 * when has no else, so a new enum value needs its own branch before this compiles.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowCustomMessageUseCaseImpl(private val repo: AppStructureRepository) : ShouldShowCustomMessageUseCase {
    override operator fun invoke(message: SupportedCustomMessage): Boolean = when (message) {
        SupportedCustomMessage.PRE_LOGIN -> repo.customMessages.preLoginMessage
        SupportedCustomMessage.POST_LOGIN -> repo.customMessages.postLoginMessage
    }
}
