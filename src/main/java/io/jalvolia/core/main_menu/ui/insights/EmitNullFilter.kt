/*
 * Emits a single null into a nullable filter-data collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FilterData?>.emitNullFilter() = emit(null)
