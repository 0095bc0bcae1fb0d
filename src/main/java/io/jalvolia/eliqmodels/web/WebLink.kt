/*
 * Wraps a single required url string for a web link.
 */
package io.jalvolia.eliqmodels.web

data class WebLink(
    val url: String,
)
