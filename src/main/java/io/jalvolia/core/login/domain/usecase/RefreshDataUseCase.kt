/*
 * Contract for wiping cached energy data and clearing location and home profile caches.
 */
package io.jalvolia.core.login.domain.usecase

interface RefreshDataUseCase {
    suspend operator fun invoke()
    suspend fun clearCache()
}
