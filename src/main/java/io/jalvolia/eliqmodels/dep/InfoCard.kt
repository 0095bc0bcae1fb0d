/*
 * Immutable card data: gradient and link colors, URL, image resource and info text are strings,
 * while title and description are Booleans.
 */
package io.jalvolia.eliqmodels.dep

import androidx.annotation.Keep

@Keep
data class InfoCard (
        val gradientStartColor: String,
        val gradientEndColor: String,
        val title: Boolean,
        val description: Boolean,
        val url: String,
        val imageResource: String,
        val linkColor: String,
        val infoText: String
)
