/*
 * Provides two Compose loading indicators and a preview for each. WaveLoading builds one infinite
 * transition and derives five animated fractions from it that differ only in their start delay.
 * Each fraction is fed into the aspect ratio of one bar in a centred row. LinearLoadingIndicator
 * eases a Material progress bar toward whatever fraction the caller passes, so jumps in progress
 * are shown as 500 ms glides. The two preview functions wrap each indicator in the app theme with
 * fixed inputs.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * Every bar and gap is scaled from size in 75ths: gaps are 5/75 of it and bars 10/75. Six gaps and
 * five bars therefore make the row 80/75 of size wide, about 42.7dp at the default 40dp.
 */
@Composable
fun WaveLoading(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1200,
    delayMillis: Int = 400,
    size: Dp = 40.dp,
    color: Color = colorResource(R.color.loading),
    shape: Shape = RectangleShape
) {
    // All five fractions come from this one transition, so they share a clock and keep their
    // offsets to each other while the composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition()
    // Integer division: the default 1200 gives 240 ms per fraction, and any remainder below 5 ms
    // is dropped.
    val duration = durationMillis / 5

    val scale1 = infiniteTransition.fractionTransition(
        maxScale = 0.25f,
        minScale = 0.1f,
        duration = duration,
        delay = delayMillis,
        repeatMode = RepeatMode.Reverse,
        easing = easeInOut
    )

    // Identical to scale1 except for startDelay. That delay steps by durationMillis / 12,
    // truncated before multiplying, so 1200 gives 0, 100, 200, 300 and 400 ms across the five
    // bars.
    val scale2 = infiniteTransition.fractionTransition(
        maxScale = 0.25f,
        minScale = 0.1f,
        duration = duration,
        delay = delayMillis,
        repeatMode = RepeatMode.Reverse,
        startDelay = durationMillis / 12,
        easing = easeInOut
    )

    val scale3 = infiniteTransition.fractionTransition(
        maxScale = 0.25f,
        minScale = 0.1f,
        duration = duration,
        delay = delayMillis,
        repeatMode = RepeatMode.Reverse,
        startDelay = durationMillis / 12 * 2,
        easing = easeInOut
    )

    val scale4 = infiniteTransition.fractionTransition(
        maxScale = 0.25f,
        minScale = 0.1f,
        duration = duration,
        delay = delayMillis,
        repeatMode = RepeatMode.Reverse,
        startDelay = durationMillis / 12 * 3,
        easing = easeInOut
    )

    val scale5 = infiniteTransition.fractionTransition(
        maxScale = 0.25f,
        minScale = 0.1f,
        duration = duration,
        delay = delayMillis,
        repeatMode = RepeatMode.Reverse,
        startDelay = durationMillis / 12 * 4,
        easing = easeInOut
    )

    // The outer box fills all available space using its own modifier and centres the row. The
    // caller's modifier applies to the row, not to this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.Center,

        ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A gap of size * 5 / 75, half a bar's width. One such gap sits before, between and
            // after the five bars.
            Spacer(modifier = Modifier.width(size * 5 / 75f))
            // Each bar's square size comes from size, and the animated fraction is then passed as
            // its aspect ratio. The empty Surface contributes only its shape and colour.
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75f)
                    .aspectRatio(scale1.value),
                shape = shape,
                color = color,
                content = {}
            )
            Spacer(modifier = Modifier.width(size * 5 / 75f))
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75f)
                    .aspectRatio(scale2.value),
                shape = shape,
                color = color,
                content = {}
            )
            Spacer(modifier = Modifier.width(size * 5 / 75f))
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75f)
                    .aspectRatio(scale3.value),
                shape = shape,
                color = color,
                content = {}
            )
            Spacer(modifier = Modifier.width(size * 5 / 75f))
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75f)
                    .aspectRatio(scale4.value),
                shape = shape,
                color = color,
                content = {}
            )
            Spacer(modifier = Modifier.width(size * 5 / 75f))
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75f)
                    .aspectRatio(scale5.value),
                shape = shape,
                color = color,
                content = {}
            )
            Spacer(modifier = Modifier.width(size * 5 / 75f))
        }
    }
}

@Composable
fun LinearLoadingIndicator(indicatorProgress: Float) {
    var progress by remember { mutableStateOf(0f) }

    // Re-targets whenever indicatorProgress changes, tweening from the current animated value over
    // 500 ms. The animation counts as finished once it is within 0.001 of the target.
    val progressAnimation by animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ),
        visibilityThreshold = .001f,
    )
    // Progress is passed as a lambda returning the current animated value. The bar fills the
    // available width, and its ends are rounded by a 10dp clip.
    LinearProgressIndicator(
        progress = { progressAnimation },
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(10.dp)),
        color = colorResource(R.color.progressBarActive),
        trackColor = colorResource(R.color.progressBarBackground)
    )
    LaunchedEffect(indicatorProgress) {
        progress = indicatorProgress
    }
}

/**
 * Renders WaveLoading at 1600 ms, giving 320 ms per fraction and start offsets of 0, 133, 266, 399
 * and 532 ms.
 */
@EliqPreviewsDays
@Composable
fun WaveLoadingPreview() {
    EliqComposeTheme {
        WaveLoading(
            durationMillis = 1600
        )
    }
}

@EliqPreviewsDays
@Composable
fun LinearLoadingPreview() {
    // animateFloatAsState starts at its first target, so this shows a bar already half filled,
    // with no glide.
    EliqComposeTheme {
        LinearLoadingIndicator(indicatorProgress = 0.5f)
    }
}
