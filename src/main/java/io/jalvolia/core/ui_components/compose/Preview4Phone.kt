package io.jalvolia.core.ui_components.compose

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone screen.
 */
@Preview(showBackground = true, device = Devices.PIXEL_XL)
annotation class Preview4Phone

/**
 * Preview in the day (light) theme.
 */
@Preview(name = "Day", showBackground = true)
annotation class EliqPreviewsDays
