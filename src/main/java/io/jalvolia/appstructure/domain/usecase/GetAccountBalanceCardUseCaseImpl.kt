/*
 * Reads repo.accountBalanceCardFeaturesStructure on each call and returns it as is; any caching or
 * refreshing is left to the repository.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetAccountBalanceCardUseCaseImpl(private val repo: AppStructureRepository) : GetAccountBalanceCardUseCase {
    override operator fun invoke(): AccountBalanceCardFeatures = repo.accountBalanceCardFeaturesStructure
}
