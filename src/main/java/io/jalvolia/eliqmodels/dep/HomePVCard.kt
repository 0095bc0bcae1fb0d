/*
 * Two text colour strings, one for the production value and one for the trend.
 */
package io.jalvolia.eliqmodels.dep

data class HomePVCard(
    val productionValueTextColor: String,
    val trendTextColor: String
)
