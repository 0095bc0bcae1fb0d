/*
 * Pairs two suspend fetches with Flows that deliver their outcomes: one for the connect-meter URI,
 * and one for the user's list of connections.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import kotlinx.coroutines.flow.Flow

interface UserConnectionsUseCase {
    fun getConnectMeterURIResult(): Flow<UserConnectionURIResult>
    fun getUserConnectionsResult(): Flow<UserConnectionsResult>
    suspend fun fetchUserConnectionURI(callbackUri: String = "https://www.google.com")
    suspend fun fetchUserConnections()
}
