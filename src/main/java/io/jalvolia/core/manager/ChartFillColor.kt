/*
 * Fill styles for chart areas: none, one color with alpha, or a two-color gradient.
 */
package io.jalvolia.core.manager

sealed class ChartFillColor {
    object NoFill : ChartFillColor()
    data class Solid(val color: Int, val alpha: Int = 255) : ChartFillColor()
    data class Gradient(val startColor: Int, val endColor: Int) : ChartFillColor()
}
