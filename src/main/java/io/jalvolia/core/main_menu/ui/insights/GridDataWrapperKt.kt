package io.jalvolia.core.main_menu.ui.insights

/**
 * A positive grid flow alone makes it valid, even with NaN production or consumption.
 */
internal fun isValid(production: Double, consumption: Double, toGrid: Double, fromGrid: Double) =
    (!consumption.isInfinite() && !consumption.isNaN() // Verify that consumption is a number
        && !production.isInfinite() && !production.isNaN() // and that production is a number
        && production > 0 && consumption > 0) // Either both have positive values,
        || (toGrid > 0) || (fromGrid > 0) // or energy went to or came from the grid
