/*
 * Contract returning the list of insights periods used as tabs.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
interface GetInsightsTabsUseCase {
    operator fun invoke(): List<InsightsPeriod>
}
