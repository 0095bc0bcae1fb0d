/*
 * Pairs the item kinds shown on a navigation bar's left and right sides.
 */
package io.jalvolia.eliqmodels.dep

data class NavigationBar(
    val leftItem: NavigationBarType,
    val rightItem: NavigationBarType
)
