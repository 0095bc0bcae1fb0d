/*
 * Builds the settings menu from the repository's settingsItems. invoke starts with optional
 * meter-read entries, appends either the base list or the multiple-location variant, then drops
 * consent, PV system and language entries as the flags ask. multipleLocationItems removes the
 * address and home profile entries and inserts a HOME_DETAILS entry, while myHomeItems keeps only
 * those two types. Each property is recomputed from the repository on every read, so a changed
 * settingsItems shows up on the next call.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetSettingsItemsUseCaseImpl(private val repo: AppStructureRepository) : GetSettingsItemsUseCase {
    /**
     * Example: with addMeterHistoryItem and removeLanguageItem true, METER_READ_CARD in homeCards
     * and a base list of MY_HOME then LANGUAGE, the result is METER_READS, METER_READS_HISTORY,
     * MY_HOME.
     */
    override fun invoke(
        addMeterHistoryItem: Boolean,
        addMultipleLocationItem: Boolean,
        removeConsentItem: Boolean,
        removeLanguageItem: Boolean,
        removePVSystem: Boolean
    ): List<SettingsItem> = createMeterHistoryItem(addMeterHistoryItem)
        .plus(if (addMultipleLocationItem) multipleLocationItems else repo.settingsItems)
        .removeConsent(removeConsentItem)
        .removePVSystem(removePVSystem)
        .removeLanguage(removeLanguageItem)

    /**
     * Searches only the unfiltered repository list and ignores the invoke flags; returns null when
     * no entry has that type.
     */
    override fun getSettingItem(type: SettingsType): SettingsItem? =
        repo.settingsItems.firstOrNull {
            it.type == type
        }

    override val multipleLocationItems: List<SettingsItem>
        get() {
            // Copied to a mutable list so the HOME_DETAILS entry can be inserted by index.
            val settingsItems = repo.settingsItems.filterNot {
                it.type == SettingsType.ADDRESS || it.type == SettingsType.HOME_PROFILE
            }.toMutableList()

            // Insert the home details entry right after "my home"
            settingsItems.indexOfFirst { it.type == SettingsType.MY_HOME }.takeIf { it > -1 }?.let {
                // Example: for MY_HOME then LANGUAGE the index is 0, so the new entry lands at 1;
                // if MY_HOME is absent, indexOfFirst gives -1, takeIf yields null and nothing is
                // added.
                settingsItems.add(
                    it.plus(1), SettingsItem(
                        SettingsType.HOME_DETAILS,
                        false,
                        "account_home_profile",
                        "",
                        null,
                        emptyList()
                    )
                )
            }

            return settingsItems
        }

    override val myHomeItems: List<SettingsItem>
        get() = repo.settingsItems.filter { it.type == SettingsType.ADDRESS || it.type == SettingsType.HOME_PROFILE }

    private fun createMeterHistoryItem(addMeterHistoryItem: Boolean): List<SettingsItem> {
        if (!addMeterHistoryItem) return emptyList()

        // Both meter entries are added only when the home screen has the meter-read card, even if
        // the flag is true.
        if(repo.homeCards.contains(HomeCard.METER_READ_CARD)) {
                return listOf(
                    SettingsItem(
                        SettingsType.METER_READS,
                        true,
                        "",
                        "",
                        null,
                        emptyList()
                    ),
                    SettingsItem(
                        SettingsType.METER_READS_HISTORY,
                        false,
                        "account_meter_reads_history",
                        "",
                        null,
                        emptyList()
                    )
                )
        }
        return emptyList()
    }

    /**
     * Each remover returns the same list when its flag is false, otherwise a copy with every entry
     * of that type removed.
     */
    private fun List<SettingsItem>.removePVSystem(removePVSystemItem: Boolean): List<SettingsItem> {
        if (!removePVSystemItem) return this
        return this.toMutableList().apply { removeAll { it.type == SettingsType.PV_SYSTEM } }
    }

    private fun List<SettingsItem>.removeConsent(removeConsentItem: Boolean): List<SettingsItem> {
        if (!removeConsentItem) return this
        return this.toMutableList().apply { removeAll { it.type == SettingsType.HALF_HOUR_CONSENT } }
    }

    private fun List<SettingsItem>.removeLanguage(removeLanguageItem: Boolean): List<SettingsItem> {
        if (!removeLanguageItem) return this
        return this.toMutableList().apply { removeAll { it.type == SettingsType.LANGUAGE } }
    }
}
