/*
 * Holds the null default for an InsightsState's location.
 */
package io.jalvolia.core.main_menu.ui.insights

internal val notInitialized: Nothing? = null
