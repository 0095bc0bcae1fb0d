// Stand-in for Compose Material's (m2) content color, read by the served pager indicator (accompanist).
package androidx.compose.material

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = compositionLocalOf { Color.Black }
