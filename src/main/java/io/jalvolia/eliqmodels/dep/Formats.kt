/*
 * Holds an optional date format string, which is null when none is given.
 */
package io.jalvolia.eliqmodels.dep

data class Formats(
    val dateFormat: String?
)
