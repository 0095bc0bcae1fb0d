/*
 * Contract for building the settings menu. All invoke flags default to false, so a plain call asks
 * for no added entries and no removals.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType

interface GetSettingsItemsUseCase {
    val multipleLocationItems: List<SettingsItem>
    val myHomeItems: List<SettingsItem>

    operator fun invoke(
        addMeterHistoryItem: Boolean = false,
        addMultipleLocationItem: Boolean = false,
        removeConsentItem: Boolean = false,
        removeLanguageItem: Boolean = false,
        removePVSystem: Boolean = false
    ): List<SettingsItem>

    fun getSettingItem(type: SettingsType): SettingsItem?
}
