/*
 * Gson model of market price values for a currency over the from-to range at one resolution.
 */
package io.jalvolia.eliqmodels.consumption

import io.jalvolia.eliqmodels.insights.Resolution

import java.time.LocalDateTime

data class MarketPriceSummaryRemote(
  val resolution: Resolution,
  val currency: String,
  val from: LocalDateTime,
  val to: LocalDateTime,
  val values: List<PriceSummaryValueRemote>
)
