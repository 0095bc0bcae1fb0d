/*
 * Default fuel string, plus whether a selector switch exists for choosing fuels.
 */
package io.jalvolia.eliqmodels.dep

data class MultipleFuels(
    val defaultFuel: String,
    val hasSelectorSwitch: Boolean
)
