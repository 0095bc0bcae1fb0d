/*
 * Turns the API's maintenance windows into a Normal or Maintenance state for the UI. invoke either
 * returns the shared cache or builds a cold flow that fetches once or repeatedly, depending on
 * Features.MAINTENANCE_CHECK. Each fetched state is emitted and then written to the cache, so
 * cached readers see the latest fetch. A Maintenance message joins the window's text with a
 * localized from–to period.
 */
package io.jalvolia.core.maintenance.ui

import io.jalvolia.core.Features
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.EliqApi.MaintenanceWindow
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.takeOrNull
import io.jalvolia.utils.MaintenanceCheck
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GetMaintenanceStateUseCase @Inject constructor(
    private val api: EliqApi,
    private val translation: Translation
) {

    /**
     * Normal means no window covers the current moment. Maintenance carries the text that message
     * builds.
     */
    sealed interface State {
        data object Normal : State

        data class Maintenance(val message: String) : State
    }

    /**
     * With useCached, the shared StateFlow is returned without a network call, so it reports
     * Normal until a non-cached flow has been collected. Otherwise nothing is fetched until the
     * flow is collected.
     */
    operator fun invoke(useCached: Boolean): Flow<State> = if (useCached) {
        cache
    } else {
        flow {
            when (Features.MAINTENANCE_CHECK) {
                // Collecting the flow with this setting throws IllegalStateException and emits
                // nothing.
                MaintenanceCheck.Disabled -> error("Should not be called if maintenance check is disabled!")
                MaintenanceCheck.OnStart -> {
                    val state = fetchState()
                    emit(state)
                    cache.update { state }
                }

                is MaintenanceCheck.Periodically -> {
                    while (currentCoroutineContext().isActive) { // ends on flow cancellation
                        val state = fetchState()
                        emit(state)
                        cache.update { state }
                        // The delay runs after the emit and the cache write. With an interval of
                        // 60, the next fetch starts about 60 seconds after the previous one
                        // finished.
                        delay(
                            (Features.MAINTENANCE_CHECK as MaintenanceCheck.Periodically).interval
                                .toDuration(DurationUnit.SECONDS)
                        )
                    }
                }
            }
        }
    }

    private suspend fun fetchState(): State {
        val result = try {
            api.getMaintenanceWindows(EliqMaintenanceId).handleResponse()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // Only the first window active right now is used. A failed result or no matching window
        // both give Normal.
        return result
            .takeOrNull()
            ?.find(::isHappeningNow)
            ?.let { State.Maintenance(message(it)) }
            ?: State.Normal
    }

    /**
     * Both bounds are exclusive: for a window from 10:00 to 12:00, 11:00 counts but exactly 10:00
     * or 12:00 does not. now() is read separately for each bound.
     */
    private fun isHappeningNow(window: MaintenanceWindow) =
        window.start.isBefore(ZonedDateTime.now()) && window.end.isAfter(ZonedDateTime.now())

    private fun message(window: MaintenanceWindow): String {
        // Uses the translated default body when there are no content entries or the first one has
        // no text.
        val bodyMessage = window.content.firstOrNull()?.text ?: translation.maintenance.body
        val from = format(window.start)
        val to = format(window.end)
        val periodMessage = translation.maintenance.period
            .replacePlaceholder("from", from)
            .replacePlaceholder("to", to)

        return "$bodyMessage\n\n$periodMessage"
    }

    /**
     * Only the time of day is shown, in the device zone. A start of 14:00 UTC on a UTC+2 device
     * prints as the locale's short form of 16:00.
     */
    private fun format(date: ZonedDateTime): String =
        date.withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    companion object {
        private const val EliqMaintenanceId = 6788630634
        // Held in the companion object, so all use case instances and screens share one state.
        val cache = MutableStateFlow<State>(State.Normal)
    }
}
