/*
 * Returns the repository's Insights cards for the given period unchanged.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsCardsUseCaseImpl(private val repo: AppStructureRepository) : GetInsightsCardsUseCase {
    override fun invoke(period: InsightsPeriod): List<InsightsCard> =
        repo.getInsightsCards(period = period)
}
