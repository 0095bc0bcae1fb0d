/*
 * Contract deciding, per SupportedCustomMessage value, whether it is shown.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
interface ShouldShowCustomMessageUseCase {
    operator fun invoke(message: SupportedCustomMessage): Boolean
}
