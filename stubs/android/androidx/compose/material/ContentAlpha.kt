// Stand-in for Compose Material's (m2) content alpha, read by the served pager indicator (accompanist).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

val LocalContentAlpha = compositionLocalOf { 1f }

object ContentAlpha {
    val disabled: Float
        @Composable get() = 0.38f
}
