/*
 * Groups a button's Compose look into one data class value that copy() can vary.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Background, shape and textStyle are required; border and rippleColor default to null, elevation
 * to zero.
 */
data class ButtonStyle(
    val background: Color,
    val shape: Shape,
    val border: BorderStroke? = null,
    val elevation: Dp = 0.dp,
    val modifier: Modifier = Modifier,
    val textStyle: TextStyle,
    val rippleColor: Color? = null
)
