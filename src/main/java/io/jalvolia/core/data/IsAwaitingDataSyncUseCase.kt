/*
 * Contract for a use case that takes no arguments and returns a Flow of Boolean.
 */
package io.jalvolia.core.data

import kotlinx.coroutines.flow.Flow

interface IsAwaitingDataSyncUseCase {
    operator fun invoke(): Flow<Boolean>
}
