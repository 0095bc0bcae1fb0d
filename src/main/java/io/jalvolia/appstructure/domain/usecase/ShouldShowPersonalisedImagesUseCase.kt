/*
 * Contract answering one yes-or-no question with no input.
 */
package io.jalvolia.appstructure.domain.usecase

interface ShouldShowPersonalisedImagesUseCase {
    operator fun invoke(): Boolean
}
