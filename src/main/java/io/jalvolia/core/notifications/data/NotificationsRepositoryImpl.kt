package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationsRepositoryImpl @Inject constructor(
    private val notificationsDataSource: NotificationsDataSource,
    private val userDAO: UserDAO,
    private val locationDAO: LocationDAO,
    private val tokenRepo: TokenRepository,
    private val packageName: String,
    private val externalScope: CoroutineScope,
) : NotificationsRepository {

    private val notificationsLimit = 100

    private val _unreadNotificationCount = MutableStateFlow(0)
    override val unreadNotificationCount: Flow<Int> = _unreadNotificationCount

    override var notificationTypes: List<String> = emptyList()
        private set

    private val _notificationSettingsLiveData = MutableLiveData<List<NotificationSetting>>()
    override val notificationSettingsLiveData: LiveData<List<NotificationSetting>> = _notificationSettingsLiveData

    override var notificationSettings: List<NotificationSetting> = emptyList()
        private set

    override suspend fun fetchNotifications(): List<Notification> {
        val userId = userDAO.getUser()?.id ?: return emptyList()
        val notifications = when (val result = notificationsDataSource.fetchNotifications(userId, notificationsLimit)) {
            is ApiResult.Success -> result.data
            else -> emptyList()
        }
        notificationTypes = notifications.map { it.event.type.remoteName }.distinct()
        _unreadNotificationCount.emit(notifications.count { !it.read })
        return notifications
    }

    override fun refreshUnreadCount() {
        val userId = userDAO.getUser()?.id ?: return
        externalScope.launch {
            val result = notificationsDataSource.fetchUnreadNotificationsCount(userId)
            if (result is ApiResult.Success) _unreadNotificationCount.emit(result.data)
        }
    }

    override suspend fun fetchNotificationSettings(locationId: Int) {
        val result = notificationsDataSource.fetchNotificationSettings(locationId)
        if (result is ApiResult.Success) {
            notificationSettings = result.data
            _notificationSettingsLiveData.postValue(result.data)
        }
    }

    override fun registerPushToken() {
        val userId = userDAO.getUser()?.id ?: return
        val token = AppData.fcmToken ?: return
        val deviceUuid = AppData.instanceId ?: return
        if (!tokenRepo.hasValidToken()) return
        externalScope.launch {
            notificationsDataSource.registerPushToken(userId, PushTokenData(pushToken = token, deviceUuid = deviceUuid))
        }
    }

    override fun logOutPushToken() {
        val userId = userDAO.getUser()?.id ?: return
        val deviceUuid = AppData.instanceId ?: return
        externalScope.launch {
            notificationsDataSource.registerLogOutPushToken(userId, LogoutData(deviceUuid = deviceUuid))
        }
    }

    override fun clearData() {
        notificationTypes = emptyList()
        notificationSettings = emptyList()
        _notificationSettingsLiveData.postValue(emptyList())
        _unreadNotificationCount.value = 0
    }

    override suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>?) {
        val locationId = locationDAO.getCurrentLocationId() ?: return
        newNotificationSettings?.forEach { setting ->
            val result = notificationsDataSource.postUserNotificationSettings(locationId, setting.type_id, setting)
            if (result is ApiResult.Success) {
                notificationSettings = notificationSettings.map { if (it.type_id == setting.type_id) setting else it }
            }
        }
        _notificationSettingsLiveData.postValue(notificationSettings)
    }

    override suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification) {
        val userId = userDAO.getUser()?.id ?: return
        if (notificationsDataSource.patchUserNotifications(ids, replaceModel, userId) is ApiResult.Success) {
            refreshUnreadCount()
        }
    }
}
