/*
 * Lets code that Hilt cannot constructor-inject fetch the singleton LoginRepository from the
 * application-level component.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.core.login.domain.LoginRepository

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface LoginRepositoryEntryPoint {
    fun loginRepository(): LoginRepository
}
