package io.jalvolia.core.main_menu.ui.settings.language.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * Light-mode design preview; the theme wraps no content, so it renders blank.
 */
@Preview(name = "Light Mode")
@Composable
fun DefaultPreview() {
    EliqComposeTheme {

    }
}
