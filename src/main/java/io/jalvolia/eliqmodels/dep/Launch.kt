/*
 * Holds the splash background as one required string value.
 */
package io.jalvolia.eliqmodels.dep

data class Launch(
    val splashBackground: String
)
