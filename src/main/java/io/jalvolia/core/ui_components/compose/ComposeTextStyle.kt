/*
 * Pairs a TextStyle with a line limit that defaults to one line.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.ui.text.TextStyle

data class ComposeTextStyle(
    val textStyle: TextStyle,
    val maxLines: Int = 1
)
