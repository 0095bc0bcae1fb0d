/*
 * Pairs a list of double values with a filter on/off flag.
 */
package io.jalvolia.core.main_menu.ui.insights

data class FilterData(
    val data: List<Double>,
    val filterOn: Boolean,
)
