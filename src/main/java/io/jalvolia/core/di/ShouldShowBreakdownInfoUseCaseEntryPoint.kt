/*
 * Lets classes outside Hilt's injection reach ShouldShowBreakdownInfoUseCase from the singleton
 * component, typically via EntryPointAccessors on the application context.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface ShouldShowBreakdownInfoUseCaseEntryPoint {
    fun shouldShowBreakdownInfoUseCase(): ShouldShowBreakdownInfoUseCase
}
