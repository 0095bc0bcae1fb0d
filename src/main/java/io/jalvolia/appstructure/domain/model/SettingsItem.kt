/*
 * Describes one settings entry: its type, header flag, resource name, url, optional title and
 * nested items.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.Item

data class SettingsItem(
    val type: SettingsType,
    val isHeader: Boolean,
    val resourceName: String,
    val url: String,
    val title: String?,
    val content: List<Item>
)
