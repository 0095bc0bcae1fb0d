/*
 * Keeps an in-memory log of timestamped web view title and URL pairs, and publishes it as a list
 * of DebugAction rows. storeEntry appends to a private state flow, and nothing here removes
 * entries. observeEntries rebuilds the full row list from each snapshot on the Default dispatcher.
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

internal object WebViewUrlsEntriesHolder {

    private val entries: MutableStateFlow<List<Triple<Instant, String, String>>> =
        MutableStateFlow(emptyList())

    fun storeEntry(time: Instant, title: String, url: String) {
        // update retries copy-and-append if another thread changes the list meanwhile, so no visit
        // is lost.
        entries.update { it + Triple(time, title, url) }
    }

    fun observeEntries(): Flow<List<DebugAction>> {
        return entries
            .map { entries ->
                entries.map { (time, title, url) ->
                    DebugAction(
                        time.toEpochMilli(),
                        time.format(),
                        "",
                        title,
                        url
                    )
                }
            }
            .flowOn(Dispatchers.Default)
    }

    /**
     * Gives a medium-style local time, without a date, in the system zone and default locale.
     */
    private fun Instant.format(): String {
        return DateTimeFormatter
            .ofLocalizedTime(FormatStyle.MEDIUM)
            .format(atZone(ZoneId.systemDefault()))
    }

}
