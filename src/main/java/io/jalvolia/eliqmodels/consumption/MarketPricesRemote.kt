/*
 * Holds a list of per-period price values with their resolution, currency and time range.
 */
package io.jalvolia.eliqmodels.consumption

data class MarketPricesRemote(
    val resolution: String,
    val currency: String,
    val from: String,
    val to: String,
    val values: List<PriceValueRemote>
)
