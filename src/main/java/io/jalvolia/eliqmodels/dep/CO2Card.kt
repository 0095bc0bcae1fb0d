/*
 * Two colour strings giving the start and the end of a gradient.
 */
package io.jalvolia.eliqmodels.dep

data class CO2Card(
    val gradientStartColor: String,
    val gradientEndColor: String
)
