/*
 * Exposes the Translation binding from the singleton component to code outside constructor
 * injection.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.eliqmodels.translation.Translation

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface TranslationEntryPoint {
    fun translation(): Translation
}
