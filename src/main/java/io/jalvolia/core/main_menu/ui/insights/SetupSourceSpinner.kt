/*
 * Shows a list of insight sources in a spinner and keeps it in step with the selected source in
 * both directions. Each source becomes a spinner item in the same order, so spinner position i
 * always stands for sources[i]. Picking an item sets its icon, tracks an analytics event and
 * passes the source to onClickSource. A flow of the selected source moves the spinner to that
 * source's index for as long as the view lifecycle lasts.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.InsightsFuelToggled
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.getNameAndIcon
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.setDrawableStart
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun BaseFragment.setupSourceSpinner(
    sources: List<Source>,
    spinner: AppCompatSpinner,
    showSpinner: Boolean,
    onClickSource: (Source) -> Unit,
    selectedSource: Flow<Source>
) {
    val spinnerItems: List<EliqSpinnerItem> = sources.map { source ->
        source.toSpinnerItem(translation)
    }
    spinner.apply {
        // Hidden unless showSpinner is true and there are at least two sources, so a single source
        // never shows a spinner.
        visibility = if (showSpinner && sources.size > 1) View.VISIBLE else View.GONE
        gravity = Gravity.START
        setSpinnerFocusable()
        adapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, spinnerItems, null, null, false, 2, 1)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull skips the icon for an out-of-range position, and the icon is only
                // applied when the row view is a MaterialTextView.
                spinnerItems.getOrNull(position)?.iconId?.let { iconId ->
                    (view as? MaterialTextView)?.setDrawableStart(iconId)
                }
                // Indexing sources directly relies on spinnerItems having been mapped from sources
                // in the same order.
                val source = sources[position]

                trackEvent(
                    InsightsFuelToggled(
                        screen = trackableScreen!!,
                        remoteFuelValue = source.fuel.toRemote().remoteName
                    )
                )

                onClickSource(source)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // Keep the spinner selection in sync with the externally selected source
    viewLifecycleOwner.lifecycleScope.launch {
        // indexOf compares by equality and gives -1 for a source that is not in the list.
        selectedSource
            .map { sources.indexOf(it) }
            .collect { spinner.setSelection(it) }
    }
}

private fun Source.toSpinnerItem(translation: Translation): EliqSpinnerItem =
    when (this) {
        is Source.Fuel -> fuel.getNameAndIcon(
            translation.common
        )

        is Source.Meter -> {
            // A meter with a null name falls back to the translated connected-device label.
            EliqSpinnerItem(
                name ?: translation.submeter.connectedDevice,
                R.drawable.connected_device
            )
        }
    }
