/*
 * Backs the notification settings screen. On creation it fetches settings for the current location
 * and exposes the repository's list and LiveData. It also collects the user's edits in
 * saveSettingList, keeping one edit per type. saveChanges posts that list, then reports to
 * analytics which types differ from the settings read at construction.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.NotificationSettingSaved
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val translationRepository: TranslationRepository,
    private val analyticsRepository: AnalyticsRepository,
    getLocationUseCase: GetLocationUseCase
) : ViewModel() {
    /**
     * Holds pending edits. saveSetting keeps at most one entry per type, and saveChanges sends the
     * whole list.
     */
    private val saveSettingList = mutableListOf<NotificationSetting>()
    /**
     * Read once, during construction and before init launches the first fetch; it is the baseline
     * for deciding which edits count as changes.
     */
    private val oldSettings = notificationsRepository.notificationSettings

    init {
        // Settings are fetched for the current location, again whenever the location changes.
        viewModelScope.launch {
            // collectLatest cancels the block still running for an earlier location when a new one
            // arrives.
            getLocationUseCase.getCurrentLocationFlow().collectLatest {
                notificationsRepository.fetchNotificationSettings(it.id)
            }
        }
    }

    fun getSettingsLiveData(): LiveData<List<NotificationSetting>>? {
        return notificationsRepository.notificationSettingsLiveData
    }

    fun getSettings(): List<NotificationSetting> {
        return notificationsRepository.notificationSettings
    }

    fun getTranslatedText(name: String?): String {
        return translationRepository.translation.settings_notifications.getOrKey(name ?: "")
    }

    fun saveSetting(notificationSetting: NotificationSetting) {
        // The last edit of a type wins. For example, toggling type X on and then off leaves only
        // the off entry, now at the end of the list.
        saveSettingList.removeIf { it.type == notificationSetting.type }
        saveSettingList.add(notificationSetting)
    }

    // Runs outside the ViewModel scope and non-cancellable so the save survives leaving the screen
    @Suppress("OPT_IN_USAGE")
    fun saveChanges() {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(NonCancellable) {
                notificationsRepository.postNotificationSettings(saveSettingList)
                // Tracking starts only after the post call returns, inside the same
                // non-cancellable block.
                trackSettingChanges()
            }
        }
    }

    private fun trackSettingChanges() {
        val changedSettings = saveSettingList.filter { setting ->
            val oldSetting = oldSettings.firstOrNull { it.type == setting.type }
            // A type missing from the baseline always counts as changed. For example, with
            // baseline X enabled, edits X disabled and Y enabled track [X, Y], while an edit
            // keeping X enabled is dropped.
            return@filter oldSetting == null || oldSetting.enabled != setting.enabled
        }

        analyticsRepository.track(NotificationSettingSaved(changedSettings.map { it.type }))
    }
}
