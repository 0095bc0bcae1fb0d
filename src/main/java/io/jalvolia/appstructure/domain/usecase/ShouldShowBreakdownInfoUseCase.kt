/*
 * Contract for a Boolean decision that takes no input.
 */
package io.jalvolia.appstructure.domain.usecase

interface ShouldShowBreakdownInfoUseCase {
    operator fun invoke(): Boolean
}
