/*
 * The outcome of fetching user connections. Only Success carries data; WaitingSync, NoFuel,
 * Connected and Error are data-free states.
 */
package io.jalvolia.core.connect_meter.domain.model

import io.jalvolia.eliqmodels.connections.UserConnection

sealed class UserConnectionsResult {
    data class Success(val data: List<UserConnection>) : UserConnectionsResult()
    object WaitingSync : UserConnectionsResult()
    object Error : UserConnectionsResult()
    object NoFuel : UserConnectionsResult()
    object Connected :UserConnectionsResult()
}
