package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.analytics.AnalyticsRepository

/**
 * Hilt entry point that exposes the [AnalyticsRepository] binding to callers that are not
 * injected themselves, via [dagger.hilt.android.EntryPointAccessors].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsRepositoryEntryPoint {
    /**
     * Installed in SingletonComponent, so fetch it through EntryPointAccessors.fromApplication
     * rather than activity accessors.
     */
    fun analyticsRepository(): AnalyticsRepository
}
