/*
 * Info card settings: title and description flags, a URL and an image resource given as a string.
 */
package io.jalvolia.appstructure.domain.model

data class InfoCard(
    val hasTitle: Boolean,
    val hasDescription: Boolean,
    val url: String,
    val imageResource: String
)
