package io.jalvolia.core.base

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.core.R
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.utilities.extensions.remove

/**
 * Initialises the location drop down if it has no adapter yet and [enabled] is set.
 *
 * If the [dropDown] is null the title view [R.id.tvTitle] is removed.
 */
internal suspend fun initLocationsCollector(
    spinner: AppCompatSpinner,
    dropDown: AppCompatSpinner?,
    activity: BaseActivity,
    manager: LocationSpinnerManager,
    refreshDataOnChange: Boolean,
    hint: String?,
    enabled: Boolean
) {
    // A spinner that already has an adapter is left untouched; repeated calls do not rebuild it.
    if (spinner.adapter == null && enabled) {
        if (dropDown == null) {
            // When the shared spinner is used, the title view is removed from the layout.
            val title: AppCompatTextView? = activity.findViewById(R.id.tvTitle)
            title?.remove()
        }
        manager.initData(spinner, refreshDataOnChange, hint, View.TEXT_ALIGNMENT_CENTER)
    }
}
