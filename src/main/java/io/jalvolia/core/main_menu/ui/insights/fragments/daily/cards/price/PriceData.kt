/*
 * Pairs a price with the Date at which its period starts.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import java.util.Date

data class PriceData(
    val price: Double,
    val date: Date
)
