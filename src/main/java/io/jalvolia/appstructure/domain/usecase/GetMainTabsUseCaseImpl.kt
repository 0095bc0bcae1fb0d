/*
 * Returns the repository's mainTabs list unchanged on every call.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetMainTabsUseCaseImpl(private val repo: AppStructureRepository) : GetMainTabsUseCase {
    override fun invoke(): List<MainTabScreen> = repo.mainTabs
}
