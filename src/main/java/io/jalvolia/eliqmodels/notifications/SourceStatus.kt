/*
 * Status code and label, plus whether the source is paid, read from is_paid.
 */
package io.jalvolia.eliqmodels.notifications

data class SourceStatus(
    val code: String,
    val is_paid: Boolean,
    val label: String,
)
