/*
 * Maps each upstream value, expected to be a Location, to the view model's tab filter list.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.FlowCollector

internal class FiltersMapCollector<T>(
    private val downstream: FlowCollector<List<SelectableGraph>>,
    private val viewModel: UsageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Location value throws ClassCastException here.
        val location = value as Location
        downstream.emit(viewModel.tabConfig.filters)
    }
}
