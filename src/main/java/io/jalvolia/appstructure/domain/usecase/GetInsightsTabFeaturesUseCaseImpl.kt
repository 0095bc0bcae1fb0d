/*
 * Returns the insights features for one period by passing it straight to the repository, with no
 * filtering or caching here.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabFeaturesUseCaseImpl(private val repo: AppStructureRepository) : GetInsightsTabFeaturesUseCase {
    override operator fun invoke(period: InsightsPeriod): List<InsightsFeature> = repo.getInsightsFeatures(period = period)
}
