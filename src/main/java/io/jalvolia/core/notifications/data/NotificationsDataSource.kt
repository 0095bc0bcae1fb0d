/*
 * Defines the remote operations for notifications, push tokens and notification settings. Each one
 * suspends and returns an ApiResult rather than throwing.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

interface NotificationsDataSource {

    suspend fun fetchUnreadNotificationsCount(userId: Int): ApiResult<Int>

    suspend fun fetchNotifications(
        userId: Int,
        limit: Int,
    ): ApiResult<List<Notification>>

    /**
     * The ids to change are passed as a single String, and the same ReplaceNotification model
     * applies to all of them.
     */
    suspend fun patchUserNotifications(
        ids: String,
        replaceModel: ReplaceNotification,
        userId: Int,
    ): ApiResult<Any>

    /**
     * Settings are fetched and posted by location id, unlike the other calls, which take a user
     * id.
     */
    suspend fun fetchNotificationSettings(locationId: Int): ApiResult<List<NotificationSetting>>

    suspend fun postUserNotificationSettings(
        locationId: Int,
        notificationTypeId: Int,
        data: NotificationSetting,
    ): ApiResult<UpdatedNotificationSetting>

    suspend fun registerPushToken(
        userId: Int,
        data: PushTokenData,
    ): ApiResult<Any>

    /**
     * Sends the LogoutData for this user when the push token is registered on logout.
     */
    suspend fun registerLogOutPushToken(
        userId: Int,
        data: LogoutData,
    ): ApiResult<Any>
}
