/*
 * Returns the repository's insightsTabs unchanged, so tab order and content come entirely from the
 * repository.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabsUseCaseImpl(private val repo: AppStructureRepository) : GetInsightsTabsUseCase {
    override operator fun invoke(): List<InsightsPeriod> = repo.insightsTabs
}
