/*
 * Two required image strings, the original and the house variant.
 */
package io.jalvolia.eliqmodels.home_profile

data class ImageResponse(
    val original: String,
    val house: String,
)
