/*
 * Holds one settings row. isHeader and settingsType choose its view type, and the adapter never
 * reads url.
 */
package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.appstructure.domain.model.SettingsType

data class SettingsItemWrapper(
    val settingsType: SettingsType,
    val headerText: String,
    val titleText: String,
    val resourceName: String,
    val secondaryResName: String,
    val isHeader: Boolean,
    val url: String?
)
