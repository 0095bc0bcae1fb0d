/*
 * Logs a user out in three steps. It skips the push token logout when the account was deleted,
 * clears analytics user values, then launches a wipe of the local database, preferences, tokens,
 * repository data and FCM fields in externalScope. While that wipe runs, it sends the logout
 * request. The wipe is not awaited by invoke. Because it is tied to externalScope rather than the
 * caller, cancelling the caller or a failing logoutUser does not stop it.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LogoutUseCaseImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val locationRepository: LocationRepository,
    private val pvSavingRepository: PVSavingRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val fuelRepository: FuelRepository,
    private val eliqDB: EliqDB,
    private val prefs: PreferenceManager,
    private val externalScope: CoroutineScope,
) : LogoutUseCase {
    override suspend operator fun invoke(deletedAccount: Boolean) {
        // Remove Push token registration
        withContext(Dispatchers.Default) {
            // When deletedAccount is true the push token logout call is skipped, while analytics
            // user values are cleared in both cases.
            if (!deletedAccount) {
                notificationsRepository.logOutPushToken()
            }
            analyticsRepository.clearUserValues()
        }

        // Clear all user related data preferences (even if failed)
        externalScope.launch {
            // The launched job is not joined, so these clears may still be running, or not yet
            // started, when logoutUser is called and when invoke returns.
            eliqDB.clearAllData()
            prefs.clearSharedPreference()
            tokenRepository.clearTokens()
            locationRepository.clearData()
            pvSavingRepository.clearData()
            homeProfileRepository.clearData()
            notificationsRepository.clearData()
            fuelRepository.clearData()

            // Clear FCM Data
            AppData.fcmToken = null
            AppData.instanceId = null
        }
        // Send logout request for current user
        loginRepository.logoutUser()
    }
}
