/*
 * Reads repo.billsTabFeaturesStructure on each call and returns it unchanged; the repository
 * decides what it holds.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetBillsTabUseCaseImpl(private val repo: AppStructureRepository) : GetBillsTabUseCase {
    override operator fun invoke(): BillsTabFeatures = repo.billsTabFeaturesStructure
}
