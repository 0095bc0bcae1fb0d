/*
 * Contract that accepts a BrandConfig and returns no result.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.BrandConfig

interface SetBrandConfigUseCase {
    operator fun invoke(config: BrandConfig)
}
