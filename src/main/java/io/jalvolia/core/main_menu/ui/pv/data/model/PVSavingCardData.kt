/*
 * Holds month, year and lifetime savings for one card; missing periods stay null and loading
 * starts as true.
 */
package io.jalvolia.core.main_menu.ui.pv.data.model

import io.jalvolia.eliqmodels.consumption.PVSavingsData

data class PVSavingCardData(
	val month: PVSavingsData? = null,
	val year: PVSavingsData? = null,
	val lifetime: PVSavingsData? = null,
	val loading: Boolean = true
)
