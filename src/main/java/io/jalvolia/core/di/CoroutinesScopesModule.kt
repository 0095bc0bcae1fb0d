/*
 * Builds one long-lived CoroutineScope per dispatcher, each reusing the qualifier of the
 * dispatcher it wraps so callers ask for a scope by thread.
 */
package io.jalvolia.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    @Provides
    @Singleton
    @MainDispatcher
    fun providesMainCoroutineScope(
        @MainDispatcher dispatcher: CoroutineDispatcher,
    ) = CoroutineScope(
        SupervisorJob() + dispatcher
    )

    /**
     * Unqualified scope over the unqualified dispatcher, which is Main.immediate.
     */
    @Provides
    @Singleton
    fun providesMainImmediateCoroutineScope(
        dispatcher: CoroutineDispatcher,
    ) = CoroutineScope(
        SupervisorJob() + dispatcher
    )

    @Provides
    @Singleton
    @IoDispatcher
    fun providesIoCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ) = CoroutineScope(
        SupervisorJob() + dispatcher
    )

    @Provides
    @Singleton
    @DefaultDispatcher
    fun providesDefaultCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ) = CoroutineScope(
        SupervisorJob() + dispatcher
    )
}
