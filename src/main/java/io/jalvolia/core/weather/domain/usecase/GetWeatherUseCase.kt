package io.jalvolia.core.weather.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.location.WeatherResponse
import io.jalvolia.network.service.takeOrNull

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetWeatherUseCase @Inject constructor(
    private val appStructureRepository: AppStructureRepository,
    private val locationRepository: LocationRepository,
    private val api: EliqApi,
) {
    /**
     * Chooses which app structure settings decide whether temperature and condition are enabled.
     */
    enum class Target {
        HomeScreen,
        PvCard,
    }

    operator fun invoke(target: Target): Flow<Weather?> {
        val temperatureEnabled = when (target) {
            Target.HomeScreen -> appStructureRepository.homeTopView.hasTemperature
            Target.PvCard -> appStructureRepository.pVCards.contains(PVCard.TEMPERATURE)
        }
        val conditionEnabled = when (target) {
            Target.HomeScreen -> appStructureRepository.homeTopView.hasWeatherIcon
            Target.PvCard -> appStructureRepository.pVCards.contains(PVCard.WEATHER_ICONS)
        }

        // With both parts off, a single null is emitted and no location or network work starts.
        if (!temperatureEnabled && !conditionEnabled) return flowOf(null)

        // Null locations are skipped, and each later location sends a fresh request.
        return locationRepository.getCurrentLocationFlow()
            .filterNotNull()
            .map { location ->
                // Cancellation is passed on; any other failure becomes an error result
                val result = try {
                    // dateTime is evaluated inside the try, so an invalid timezone ID goes to
                    // handleError just like a failed request.
                    handleResponse(api.getWeather(
                        location.id,
                        dateTime(location),
                    ))
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collector stops the flow instead of
                    // producing an error result.
                    throw e
                } catch (e: Throwable) {
                    handleError(e)
                }
                // If this is null, the flow emits null for this location and keeps running.
                val response = result.takeOrNull()

                response?.toDomain(temperatureEnabled, conditionEnabled)
            }
    }

    /**
     * Copies only the enabled parts, so a disabled part stays null even when the response contains
     * it.
     */
    private fun WeatherResponse.toDomain(
        temperatureEnabled: Boolean,
        conditionEnabled: Boolean,
    ) = Weather(
        temperature = if (temperatureEnabled) temperature else null,
        condition = if (conditionEnabled) {
            condition?.let {
                Weather.Condition(
                    text = condition?.key,
                    iconUrl = condition?.icon,
                )
            }
        } else {
            null
        },
    )

    /**
     * Converts the current instant to the location's wall-clock time, for example 12:00 UTC with
     * timezone Asia/Tokyo gives 21:00.
     */
    private fun dateTime(location: Location): LocalDateTime =
        ZonedDateTime.now()
            .withZoneSameInstant(ZoneId.of(location.timezone))
            .toLocalDateTime()
}
