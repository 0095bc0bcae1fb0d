/*
 * Serves fixed, in-memory notification data that matches the data-source contract without any
 * network traffic. Both lists are built once, when the instance is constructed, so their
 * timestamps stay at that moment for the instance's whole life. Fetches return those lists, the
 * unread count is always 0, and every write call reports success with true.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.notifications.Event
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.notifications.Source
import io.jalvolia.eliqmodels.notifications.SourceStatus
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting
import java.util.Calendar
import javax.inject.Inject

class NotificationsDataSourceMockImpl @Inject constructor() : BaseDataSource(), NotificationsDataSource {

	/**
	 * Holds every category except ALL, built once; nothing in this class changes it after
	 * construction.
	 */
	private var notificationSettings = buildNotificationSettingsList()
	private val notifications = buildNotificationList()

	/**
	 * The user id and limit are ignored, so the full list of ten is returned however small the
	 * limit is.
	 */
	override suspend fun fetchNotifications(userId: Int, limit: Int): ApiResult.Success<List<Notification>> = ApiResult.Success(notifications)

	override suspend fun fetchUnreadNotificationsCount(userId: Int): ApiResult.Success<Int> = ApiResult.Success(0)

	override suspend fun fetchNotificationSettings(locationId: Int) = ApiResult.Success(notificationSettings)

	/**
	 * Echoes type, enabled and type_id back from the posted setting, with each of the three mute
	 * flags negated before it goes into the response.
	 */
	override suspend fun postUserNotificationSettings(locationId: Int, notificationTypeId: Int, data: NotificationSetting): ApiResult.Success<UpdatedNotificationSetting> = ApiResult.Success(
		UpdatedNotificationSetting(
			data.type,
			data.enabled,
			!data.mute_email,
			!data.mute_push,
			!data.mute_text,
			data.type_id
		)
	)

	/**
	 * Always succeeds, and the token data is not read.
	 */
	override suspend fun registerPushToken(userId: Int, data: PushTokenData): ApiResult.Success<Boolean> = ApiResult.Success(true)

	override suspend fun registerLogOutPushToken(userId: Int, data: LogoutData): ApiResult.Success<Boolean> = ApiResult.Success(true)

	@Suppress("UNUSED_PARAMETER")
	override suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification, userId: Int): ApiResult.Success<Boolean> = ApiResult.Success(true)

	// ##############BUILDERS##############

	private fun buildNotificationSettingsList(): List<NotificationSetting> = NotificationCategories.values().filter {
		// ALL is dropped from the settings list, although one of the mock notifications still uses
		// it.
		it != NotificationCategories.ALL
	}.map {
		// Each entry gets the same fixed values: true, three false flags and the id 1.
		NotificationSetting(
			it.remoteName,
			true,
			false,
			false,
			false,
			1
		)
	}

	/**
	 * The three timestamps share one Calendar, so the order of the add calls decides each offset.
	 */
	private fun buildNotificationList(): List<Notification> {
		val cal = Calendar.getInstance()
		val now = EliqDateTimeFormatter.getFormattedDateTime(cal.time)
		cal.add(Calendar.DAY_OF_MONTH, -7)
		val weekAgo = EliqDateTimeFormatter.getFormattedDateTime(cal.time)
		// Undo the 7-day shift first so monthAgo lies one month before now, not a month and a
		// week.
		cal.add(Calendar.DAY_OF_MONTH, 7)
		// Calendar clamps the day to the target month's length, so on March 31 this gives the last
		// day of February.
		cal.add(Calendar.MONTH, -1)
		val monthAgo = EliqDateTimeFormatter.getFormattedDateTime(cal.time)

		// This yields four notifications at now, two a week ago and four a month ago, ordered by
		// created_date with the highest value first.
		return listOf(
			createNotification("Info notification", now, NotificationCategories.ALL),
			createNotification("An anomaly today!", now, NotificationCategories.DAILY_ANOMALY),
			createNotification("An anomaly last week", weekAgo, NotificationCategories.DAILY_ANOMALY),
			createNotification("Weekly budget notification", weekAgo, NotificationCategories.WEEKLY_BUDGET),
			createNotification("Report for month", monthAgo, NotificationCategories.MONTHLY_INSIGHT),
			createNotification("Bill created", monthAgo, NotificationCategories.BILL_CREATED),
			createNotification("Monthly budget notification", monthAgo, NotificationCategories.MONTHLY_BUDGET),
			createNotification("Price summary for tomorrow", now, NotificationCategories.MARKET_PRICE_NEXT_DAY_SUMMARY),
			createNotification("Price anomaly tomorrow", now, NotificationCategories.MARKET_PRICE_NEXT_DAY_ANOMALY),
			createNotification("Just a budget", monthAgo, NotificationCategories.BUDGET)
		).sortedByDescending { it.created_date }
	}

	/**
	 * Only the header, date and category vary; the date is reused for the event and twice inside
	 * the Source, and all other fields are constants.
	 */
	private fun createNotification(header: String, date: String, type: NotificationCategories) = Notification(
		"Some content text.",
		date,
		Event(
			date,
			type,
			Source(
				99,
				"",
				4321.0,
				"",
				"",
				0,
				"",
				13.0,
				date,
				date,
				"",
				SourceStatus(
					"", false, ""
				),
				null,
				null,
				null,
				null
			)
		),
		header,
		1,
		false
	)
}
