/*
 * Immutable value holder; text is typed Any, so callers must cast it.
 */
package io.jalvolia.eliqmodels.brand

data class Link(
    val button_text: String,
    val link: String,
    val text: Any,
    val type: String
)
