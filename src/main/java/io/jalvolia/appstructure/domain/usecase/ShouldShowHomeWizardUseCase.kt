/*
 * Contract for a Boolean decision made without arguments.
 */
package io.jalvolia.appstructure.domain.usecase

interface ShouldShowHomeWizardUseCase {
    operator fun invoke(): Boolean
}
