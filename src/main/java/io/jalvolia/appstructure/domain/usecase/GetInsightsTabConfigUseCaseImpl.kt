/*
 * Collects every Insights option for one period into an InsightsTabConfig, mixing global
 * repository properties with per-period lookups.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabConfigUseCaseImpl(private val repo: AppStructureRepository) : GetInsightsTabConfigUseCase {
    override fun invoke(period: InsightsPeriod): InsightsTabConfig =
        InsightsTabConfig(
            repo.defaultFilter,
            repo.getInsightsDefaultUnit(period = period),
            repo.defaultFuel,
            repo.getInsightsFeatures(period = period),
            repo.getInsightsCards(period = period),
            repo.getInsightsSelectableGraphs(period = period),
            repo.hasFuelSelector
        )

    /**
     * Builds the full config only to check its feature list, so each call repeats all repository
     * reads.
     */
    override fun hasForecast(period: InsightsPeriod): Boolean =
        invoke(period = period).features.contains(InsightsFeature.FORECAST)
}
