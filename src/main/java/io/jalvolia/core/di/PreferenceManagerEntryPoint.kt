/*
 * Exposes the PreferenceManager binding from the singleton component to code that cannot use
 * constructor injection.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.core.database.PreferenceManager

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface PreferenceManagerEntryPoint {
    fun preferenceManager(): PreferenceManager
}
