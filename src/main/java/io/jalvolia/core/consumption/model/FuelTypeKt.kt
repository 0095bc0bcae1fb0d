/*
 * Maps FuelType to display data: translated label, drawable icon, top-up icon and insight units;
 * getNameAndIcon pairs the label with the icon.
 */
@file:JvmName("FuelTypeKt")

package io.jalvolia.core.consumption.model

import androidx.annotation.DrawableRes
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType.*
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Common
import io.jalvolia.eliqmodels.translation.Translation

fun FuelType.getNameAndIcon(translation: Common): EliqSpinnerItem {
    return EliqSpinnerItem(
        getName(translation),
        getIcon()
    )
}

/**
 * Delegates to the Common overload via translation.common.
 */
fun FuelType.getName(translation: Translation) = getName(translation.common)

fun FuelType.getName(translation: Common): String {
    return when (this) {
        ELECTRICITY -> translation.elec
        GAS -> translation.gas
        DISTRICT_HEATING -> translation.district_heating
        // OTHER has no translation, so the raw constant name "OTHER" is shown.
        OTHER -> name
    }
}

/**
 * Nullable: OTHER has no icon, so getNameAndIcon passes null for it.
 */
@DrawableRes
fun FuelType.getIcon(): Int? {
    return when (this) {
        ELECTRICITY -> R.drawable.fuel_elec
        GAS -> R.drawable.fuel_gas
        DISTRICT_HEATING -> R.drawable.fuel_district_heating
        OTHER -> null
    }
}

fun FuelType.getTopUpIcon(): Int {
    return when (this) {
        ELECTRICITY -> R.drawable.top_up_elec
        GAS -> R.drawable.top_up_gas
        // Only ELECTRICITY and GAS are allowed; callers must filter out other fuels or catch
        // IllegalStateException.
        DISTRICT_HEATING, OTHER -> throw IllegalStateException("$this not supported for Top-Up feature.")
    }
}

/**
 * Ignores the receiver: every fuel type yields cost and energy.
 */
fun FuelType.insightsUnits(): Set<ConsumptionUnit> {
    return setOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
}
