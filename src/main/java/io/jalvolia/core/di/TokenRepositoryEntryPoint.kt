/*
 * Hands the singleton TokenRepository bound in DataModule to code that Hilt cannot inject
 * directly.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.network.service.TokenRepository

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface TokenRepositoryEntryPoint {
    fun tokenRepository(): TokenRepository
}
