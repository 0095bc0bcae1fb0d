/*
 * Turns the repository's stream of vehicle lists into one state for the EV card, held in a state
 * flow that starts as Loading. update() collects the vehicle stream and picks the vehicle with the
 * highest id. It first publishes that car with its info still loading, then fetches its detail
 * through GetEvDetailUseCase and publishes the car again with the detail or with no info. update()
 * suspends for as long as the stream keeps emitting, and cardData stays Loading until the first
 * successful vehicle list arrives. Because collectLatest is used, a new vehicle list cancels a
 * detail fetch that is still running.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ui_components.Outcome
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class GetEvCardDataUseCaseImpl @Inject constructor(
    private val evRepo: EvRepository,
    private val getEvDetailUseCase: GetEvDetailUseCase,
) : GetEvCardDataUseCase {

    /**
     * Holds the latest card state; every emit replaces the previous value, so observers see only
     * the newest one.
     */
    private val _cardDataFlow = MutableStateFlow<EvCardData>(EvCardData.Loading)
    override val cardData: MutableStateFlow<EvCardData> = _cardDataFlow

    override suspend fun update() {
        evRepo.vehiclesFlow.collectLatest { outcome ->
            when (outcome) {
                // Loading and error outcomes from the repository are dropped, so the card keeps
                // whatever state it last showed, for example a Connected card after a later fetch
                // error.
                !is Outcome.Success -> Unit

                is Outcome.Success -> {
                    // The vehicle with the highest id is treated as the primary car
                    val primaryCar = outcome.data.maxByOrNull { it.id }
                    // An empty vehicle list gives null from maxByOrNull. buildCardData ignores the
                    // error passed here and yields NoCarConnected.
                    if (primaryCar == null) {
                        _cardDataFlow.emit(
                            buildCardData(
                                primaryCar = null,
                                details = Outcome.Error(IllegalArgumentException("No VehicleId"))
                            )
                        )
                    } else {
                        // Publishes the car before the fetch so the card can show it at once, with
                        // loadingInfo true and vehicleInfo null.
                        _cardDataFlow.emit(
                            buildCardData(
                                primaryCar = primaryCar,
                                details = Outcome.Loading
                            )
                        )

                        // Both branches keep the same car. On failure the card shows loadingInfo
                        // false and vehicleInfo null; on success it shows the status and battery
                        // taken from the detail.
                        getEvDetailUseCase.invoke(primaryCar.id)
                            .fold(
                                onFailure = {
                                    _cardDataFlow.emit(
                                        buildCardData(
                                            primaryCar = primaryCar,
                                            details = Outcome.Error(it)
                                        )
                                    )
                                },
                                onSuccess = { vehicleDetails ->
                                    _cardDataFlow.emit(
                                        buildCardData(
                                            primaryCar = primaryCar,
                                            details = Outcome.Success(vehicleDetails)
                                        )
                                    )
                                },
                            )
                    }
                }
            }
        }
    }

    /**
     * A null car always maps to NoCarConnected. Otherwise loadingInfo is true only for
     * Outcome.Loading, and vehicleInfo is non-null only for Outcome.Success.
     */
    private fun buildCardData(
        primaryCar: Vehicle?,
        details: Outcome<VehicleDetail>,
    ): EvCardData {
        return if (primaryCar != null) {
            EvCardData.Connected(
                vehicle = primaryCar,
                loadingInfo = details is Outcome.Loading,
                vehicleInfo = details.toInfo(),
            )
        } else EvCardData.NoCarConnected
    }
}
