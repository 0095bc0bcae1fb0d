/*
 * Returns the list of info link cards to show.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InfoCard
interface GetInfoLinkCardsUseCase {
    operator fun invoke(): List<InfoCard>
}
