/*
 * Requests a balance refresh when the observed lifecycle starts for the first time, or when it
 * starts after being stopped for more than two minutes. ON_STOP records when that happened, and
 * ON_START compares against it.
 */
package io.jalvolia.core.data.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.time.Instant
import javax.inject.Inject

class RequestingBalanceObserver @Inject constructor(
    private val requestBalanceUpdate: RequestBalanceUpdateUseCase,
) : LifecycleEventObserver {

    private var lastStopped: Instant? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Example: a stop at 10:00:00 followed by a start at 10:01:30 sends no request,
                // while a start at 10:02:01 sends one.
                if (lastStopped == null || lastStopped!!.longTimeAgo()) {
                    requestBalanceUpdate()
                }
            }
            Lifecycle.Event.ON_STOP -> {
                lastStopped = Instant.now()
            }
            else -> {}
        }
    }

    private fun Instant.longTimeAgo(): Boolean {
        val twoMinutesAgo = Instant.now().minusSeconds(120)
        return this.isBefore(twoMinutesAgo)
    }

}
