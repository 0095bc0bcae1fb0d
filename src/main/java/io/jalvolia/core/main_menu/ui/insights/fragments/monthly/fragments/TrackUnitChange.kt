/*
 * Sends an analytics event each time the insights unit filter changes while the fragment's view is
 * resumed. The event carries the fragment's trackableScreen and the unit's remoteName.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.jalvolia.analytics.events.InsightsUnitToggled
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun BaseFragment.trackUnitChange(
    filterStates: InsightsFilterStates,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // drop(1) skips the first value given when collection starts. Because
            // repeatOnLifecycle restarts collection on each resume, that first value is skipped
            // again each time, so only later changes are tracked.
            filterStates.unitState().drop(1)
                .map { unit ->
                    InsightsUnitToggled(
                        trackableScreen!!,
                        unit.remoteName
                    )
                }
                .collectLatest { trackEvent(it) }
        }
    }
}
