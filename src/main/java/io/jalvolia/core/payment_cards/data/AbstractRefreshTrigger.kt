/*
 * Turns refresh() calls into Unit signals from observe(). Each call stores a new random UUID,
 * because a StateFlow does not emit a value equal to its current one.
 */
package io.jalvolia.core.payment_cards.data

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

abstract class AbstractRefreshTrigger(refreshInitially: Boolean = true) {

    /**
     * With refreshInitially false the key starts null, and observe() filters it out, so nothing is
     * emitted until the first refresh().
     */
    private val refreshKey = MutableStateFlow(if (refreshInitially) UUID.randomUUID() else null)

    fun refresh() = refreshKey.update { UUID.randomUUID() }

    fun observe(): Flow<Unit> = refreshKey
        .asStateFlow()
        .filterNotNull()
        .map { Unit }
}
