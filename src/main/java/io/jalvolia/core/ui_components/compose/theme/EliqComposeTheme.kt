/*
 * Provides a Compose font family that maps four weights to font resources, and a theme function
 * that wraps screen content in MaterialTheme.
 */
package io.jalvolia.core.ui_components.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import io.jalvolia.core.R

/**
 * The app's fonts by weight, for Compose text styles.
 */
val eliqFontFamily = FontFamily(
    Font(R.font.brand_font_light, FontWeight.Light),
    Font(R.font.font_regular, FontWeight.Normal),
    Font(R.font.font_semibold, FontWeight.SemiBold),
    Font(R.font.font_bold, FontWeight.Bold),
)

@Composable
fun EliqComposeTheme(content: @Composable () -> Unit) {
    // Only content is passed, so colors, typography and shapes keep MaterialTheme's own values.
    MaterialTheme(content = content)
}
