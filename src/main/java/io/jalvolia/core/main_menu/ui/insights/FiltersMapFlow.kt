/*
 * Turns an untyped upstream stream into a cold flow of selectable graph lists, one list per
 * upstream value.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FiltersMapFlow(
    private val source: Flow<Any?>,
    private val viewModel: UsageViewModel,
) : Flow<List<SelectableGraph>> {
    override suspend fun collect(collector: FlowCollector<List<SelectableGraph>>) {
        // Each collect starts a new collection of the source.
        source.collect(FiltersMapCollector(collector, viewModel))
    }
}
