/*
 * Converts a dimension resource from pixels to dp using the display density.
 */
@file:JvmName("DailyEnergyPriceViewHolderKt")

package io.jalvolia.core.main_menu.ui.home.cards.price

import android.content.res.Resources
import androidx.annotation.DimenRes

fun Resources.getDimensionDp(@DimenRes id: Int): Float {
    return getDimension(id) / displayMetrics.density
}
