/*
 * Holds one meter reading's type, status and value, with an optional drawable icon resource.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import androidx.annotation.DrawableRes

data class MeterValues(
	val type: MeterType,
	val status: MeterStatus,
	val value: Double,
	@DrawableRes val icon: Int?
)
