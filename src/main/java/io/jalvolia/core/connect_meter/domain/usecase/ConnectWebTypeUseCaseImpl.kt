/*
 * Reads connectWebType from AppStructureRepository on every call without caching it, so callers
 * always get whatever the repository currently holds.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import javax.inject.Inject

class ConnectWebTypeUseCaseImpl @Inject constructor(
    private val appStructureRepository: AppStructureRepository
) : ConnectWebTypeUseCase {
    override operator fun invoke(): ConnectWebType =
        appStructureRepository.connectWebType
}
