/*
 * Keeps an in-memory log of timestamped analytics events as type and name pairs, and publishes it
 * as a list of DebugAction rows. storeEntry appends to a private state flow, and nothing here
 * removes entries. observeEntries rebuilds the full row list from each snapshot on the Default
 * dispatcher.
 */
package io.jalvolia.debugtool.analytics

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal object AnalyticsEntriesHolder {

    private val entries: MutableStateFlow<List<Triple<Instant, String, String>>> =
        MutableStateFlow(emptyList())

    fun storeEntry(time: Instant, type: String, name: String) {
        // update retries copy-and-append if another thread changes the list meanwhile, so
        // concurrent events are not lost.
        entries.update { it + Triple(time, type, name) }
    }

    fun observeEntries(): Flow<List<DebugAction>> {
        return entries
            .map { entries ->
                entries.map { (time, type, name) ->
                    DebugAction(
                        time.toEpochMilli(),
                        time.format(),
                        type,
                        name,
                        ""
                    )
                }
            }
            .flowOn(Dispatchers.Default)
    }

    private fun Instant.format(): String {
        return DateTimeFormatter
            .ofLocalizedTime(FormatStyle.MEDIUM)
            .format(atZone(ZoneId.systemDefault()))
    }

}
