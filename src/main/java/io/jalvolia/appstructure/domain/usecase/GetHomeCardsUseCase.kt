/*
 * Returns the list of cards for the home screen.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
interface GetHomeCardsUseCase {
    operator fun invoke(): List<HomeCard>
}
