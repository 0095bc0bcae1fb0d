/*
 * Gives code that is not injected access to the UserDAO binding held by the singleton component.
 */
package io.jalvolia.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.jalvolia.core.database.user.UserDAO

@EntryPoint
@InstallIn(
    SingletonComponent::class
)
interface UserDaoEntryPoint {
    fun userDao(): UserDAO
}
