/*
 * Turns each notification-related call on the injected EliqApi service into an ApiResult. Every
 * method calls one service endpoint and passes the response to handleResponse from BaseDataSource.
 * A CancellationException is rethrown, and any other Throwable goes to handleError. No state is
 * kept between calls.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.map
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

import java.util.concurrent.CancellationException

import javax.inject.Inject

class NotificationsDataSourceImpl @Inject constructor(private val service: EliqApi): BaseDataSource(),
    NotificationsDataSource {

    override suspend fun fetchNotifications(
        userId: Int, limit: Int
    ): ApiResult<List<Notification>> {
        return try {
            handleResponse(service.getNotifications(userId, limit))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override suspend fun fetchUnreadNotificationsCount(userId: Int): ApiResult<Int> {
        val response: ApiResult<EliqApi.UnreadNotificationCountResponse> = try {
            handleResponse(service.getUnreadNotificationCount(userId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // Callers get only the unread count. The response wrapper type stays inside this data
        // source.
        return response.map { it.unread }
    }

    override suspend fun fetchNotificationSettings(locationId: Int): ApiResult<List<NotificationSetting>> {
        return try {
            handleResponse(service.getUserNotificationSettings(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * The method is named post, but it calls the service's put endpoint with the location id, the
     * type id and the full setting.
     */
    override suspend fun postUserNotificationSettings(
        locationId: Int,
        notificationTypeId: Int,
        data: NotificationSetting
    ): ApiResult<UpdatedNotificationSetting> {
        return try {
            handleResponse(
                service.putUserNotificationSettings(locationId, notificationTypeId, data)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override suspend fun registerPushToken(userId: Int, data: PushTokenData): ApiResult<Any> {
        return try {
            handleResponse(service.registerPushToken(userId, data))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override suspend fun registerLogOutPushToken(userId: Int, data: LogoutData): ApiResult<Any> {
        return try {
            handleResponse(service.registerLogout(userId, data))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override suspend fun patchUserNotifications(
        ids: String,
        replaceModel: ReplaceNotification,
        userId: Int
    ): ApiResult<Any> {
        return try {
            // The parameter order differs from this method's signature: the service takes userId
            // first. The ids are passed through as a single String.
            handleResponse(service.patchUserNotifications(userId, ids, replaceModel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }
}
