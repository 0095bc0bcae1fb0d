/*
 * Loads the user's meter connections and the connect-meter URI through the user repository, and
 * turns the repository's stream of connection results into a status for the UI. The fetch methods
 * only start repository requests. Their outcomes arrive through the separate result flows, which
 * are returned as they are or, for connections, mapped against the current location's fuel and
 * to-date state.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.core.utilities.extensions.hasNoToDate
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.connections.UserConnectionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Handles user connections logic.
 */
class UserConnectionsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val connectWebTypeUseCase: ConnectWebTypeUseCase,
) : UserConnectionsUseCase {

    override suspend fun fetchUserConnections() {
        val isConnectMeterSupported =
            getHomeCardsUseCase().contains(HomeCard.CONNECT_METER)
        // Connections are requested only when the home cards include CONNECT_METER. Otherwise the
        // call does nothing and the result flow gets nothing new from it.
        if (isConnectMeterSupported) {
            userRepository.getUserConnections()
        }
    }

    override suspend fun fetchUserConnectionURI(callbackUri: String) {
        val selectedOption = connectWebTypeUseCase()

        // WEBVIEW passes the caller's callbackUri through as it is. Every other option uses the
        // fixed intent URI instead.
        val uri = when (selectedOption) {
            ConnectWebType.WEBVIEW -> callbackUri
            else -> "intent://io.jalvolia.myje"
        }
        userRepository.getConnectMeterURI(uri)
    }

    override fun getUserConnectionsResult(): Flow<UserConnectionsResult> {
        return userRepository.getUserConnectionsResult().map {
            // Any result other than Success, such as a failure, is passed on unchanged.
            when {
                it is UserConnectionsResult.Success -> {
                    // A Success with no CONNECTED connection stays a Success carrying its original
                    // list.
                    if (it.data.any { connection -> connection.status == UserConnectionStatus.CONNECTED }) {
                        when {
                            // The branch order decides ties. When the location has both fuel and a
                            // to-date it yields Connected. A location lacking both yields NoFuel,
                            // because the fuel check comes first. The current location is read
                            // again by each check.
                            it.data.any { connection -> connection.status == UserConnectionStatus.CONNECTED } &&
                                !getLocationUseCase.getCurrentLocation().hasNoFuel() &&
                                !getLocationUseCase.getCurrentLocation().hasNoToDate() -> {
                                UserConnectionsResult.Connected
                            }

                            getLocationUseCase.getCurrentLocation().hasNoFuel() -> {
                                UserConnectionsResult.NoFuel
                            }

                            getLocationUseCase.getCurrentLocation().hasNoToDate() -> {
                                UserConnectionsResult.WaitingSync
                            }

                            else -> {
                                UserConnectionsResult.Error
                            }
                        }
                    } else {
                        UserConnectionsResult.Success(it.data)
                    }
                }

                else -> it
            }
        }
    }

    /**
     * Passes the repository's URI result flow through without mapping.
     */
    override fun getConnectMeterURIResult(): Flow<UserConnectionURIResult> {
        return userRepository.getConnectMeterURIResult()
    }
}
