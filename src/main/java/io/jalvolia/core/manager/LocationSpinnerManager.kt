package io.jalvolia.core.manager

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.SwitchLocation
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.getFuelIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fills a toolbar spinner with the user's locations. Picking another location makes it the
 * current one, tracks the switch and, when asked for, refreshes the data. Every selection is
 * passed on to [listener].
 */
class LocationSpinnerManager(
    private val scope: CoroutineScope,
    private val trackEvent: TrackEventUseCase,
    private val getLocationUC: GetLocationUseCase,
    private val refreshData: RefreshDataUseCase,
    private val getLocationIconFlagUseCase: GetLocationIconFlagUseCase,
    private val listener: AdapterView.OnItemSelectedListener?,
) {
    /**
     * True while there is more than one location to pick from.
     */
    val showSpinner: Flow<Boolean> = getLocationUC.getHasMultipleLocationsFlow()

    /**
     * With a [hint], position 0 is the hint row and the locations follow it.
     */
    suspend fun initData(spinner: AppCompatSpinner, refreshDataOnChange: Boolean, hint: String?, alignment: Int) {
        // A fetch clears the stored locations before inserting them again: wait for them.
        val locations = getLocationUC.getAllLocationsFlow().filterNotNull().first { it.isNotEmpty() }
        val offset = if (hint != null) 1 else 0
        spinner.adapter = EliqSpinnerAdapter(
            spinner.context,
            R.layout.simple_spinner_item,
            locations.map { EliqSpinnerItem(it.name, it.getFuelIcon()) },
            hintText = hint?.let { EliqSpinnerItem(it) },
            showIcon = getLocationIconFlagUseCase(),
            alignment = alignment
        )
        val current = locations.indexOfFirst { it.id == getLocationUC.getCurrentLocation()?.id }
        if (current >= 0 && hint == null) spinner.setSelection(current + offset, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val index = position - offset
                if (index >= 0 && locations[index].id != getLocationUC.getCurrentLocation()?.id) {
                    trackEvent(SwitchLocation())
                    // The old home's data is cleared first, so the chosen home's is fetched for it.
                    if (refreshDataOnChange) scope.launch { refreshData(); getLocationUC.setCurrentLocation(index) }
                    else getLocationUC.setCurrentLocation(index)
                }
                listener?.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.onNothingSelected(parent)
            }
        }
        // A location chosen on another screen's spinner shows here too, so this one never picks the old one back.
        if (hint == null) scope.launch {
            getLocationUC.getCurrentLocationFlow().collect { location ->
                locations.indexOfFirst { it.id == location.id }.takeIf { it >= 0 }?.let { spinner.setSelection(it, false) }
            }
        }
    }
}
