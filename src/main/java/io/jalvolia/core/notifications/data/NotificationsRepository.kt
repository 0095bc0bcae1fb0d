/*
 * Declares the notifications repository contract: the unread count as a Flow, settings as an
 * optional LiveData plus a plain list, suspend calls for fetching and posting, and non-suspending
 * push-token, refresh and clear calls.
 */
package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {
	val unreadNotificationCount: Flow<Int>
	val notificationTypes: List<String>
	/**
	 * Nullable, so callers must handle a missing LiveData.
	 */
	val notificationSettingsLiveData: LiveData<List<NotificationSetting>>?
	val notificationSettings: List<NotificationSetting>

	suspend fun fetchNotifications(): List<Notification>
	fun refreshUnreadCount()
	suspend fun fetchNotificationSettings(locationId: Int)
	fun registerPushToken()
	fun logOutPushToken()
	fun clearData()
	/**
	 * The settings list itself may be null.
	 */
	suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>?)
	suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification)
}
