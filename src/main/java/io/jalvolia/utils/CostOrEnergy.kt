package io.jalvolia.utils

/**
 * Sealed, so implementations must live in this module and package.
 */
sealed interface CostOrEnergy
