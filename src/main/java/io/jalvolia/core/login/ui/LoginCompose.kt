/*
 * Draws a full-screen login backdrop: a vertical gradient fills the whole area, and two shorter
 * gradient strips sit on top of it at the top and bottom edges, with all colors taken from color
 * resources.
 */
package io.jalvolia.core.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import io.jalvolia.core.R

@Composable
fun LoginBackground() {
    // The outer Box draws its children in declaration order, so both strips paint over the main
    // gradient.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.loginGradientStart),
                        colorResource(id = R.color.loginGradientEnd)
                    )
                )
            ),
        contentAlignment = Alignment.Center) {
        // fillMaxHeight(.12f) makes the strip 12% of the parent's height, for example 96 px of 800
        // px, and align(TopCenter) overrides the Center contentAlignment for this child.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.12f)
            .align(Alignment.TopCenter)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.navLoginGradientStart),
                        colorResource(id = R.color.navLoginGradientEnd)
                        )
                )
            )
        )
        // This strip has the same 12% height but is pinned to the bottom, so the two strips
        // together cover 24% and never overlap.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.12f)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.tabLoginGradientStart),
                        colorResource(id = R.color.tabLoginGradientEnd)
                    )
                )
            )
        )
    }
}

/**
 * Renders the backdrop in the IDE preview.
 */
@Composable
@Preview
fun BackgroundPreview() {
    LoginBackground()
}
