/*
 * Exposes the main tab screens as a callable use case.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.MainTabScreen

interface GetMainTabsUseCase {
    operator fun invoke(): List<MainTabScreen>
}
