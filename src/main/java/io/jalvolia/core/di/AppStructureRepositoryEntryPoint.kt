package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

/**
 * Hilt entry point that exposes the [AppStructureRepository] binding to callers that are not
 * injected themselves, via [dagger.hilt.android.EntryPointAccessors].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppStructureRepositoryEntryPoint {
    /**
     * Lives in SingletonComponent; obtain it with EntryPointAccessors.fromApplication, which needs
     * a Context from the Hilt application.
     */
    fun appStructureRepository(): AppStructureRepository
}
