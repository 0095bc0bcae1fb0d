/*
 * Gives the insights tab configuration for a period, and separately answers whether that period
 * has a forecast.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig

interface GetInsightsTabConfigUseCase {
    operator fun invoke(period: InsightsPeriod): InsightsTabConfig
    fun hasForecast(period: InsightsPeriod): Boolean
}
