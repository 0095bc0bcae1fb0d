/*
 * Returns the list of detail items for the home screen.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeDetail
interface GetHomeDetailsUseCase {
    operator fun invoke(): List<HomeDetail>
}
