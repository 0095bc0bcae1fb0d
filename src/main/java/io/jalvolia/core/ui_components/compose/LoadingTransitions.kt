package io.jalvolia.core.ui_components.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

val easeInOut: Easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

/**
 * A value moving between [minScale] and [maxScale] for ever: each run takes [duration] ms after a
 * pause of [delay] ms, and the first run starts [startDelay] ms late.
 */
@Composable
fun InfiniteTransition.fractionTransition(
    maxScale: Float,
    minScale: Float,
    duration: Int,
    delay: Int,
    repeatMode: RepeatMode,
    startDelay: Int = 0,
    easing: Easing,
): State<Float> = animateFloat(
    initialValue = minScale,
    targetValue = maxScale,
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = duration, delayMillis = delay, easing = easing),
        repeatMode = repeatMode,
        initialStartOffset = StartOffset(startDelay)
    ),
    label = "fraction"
)
