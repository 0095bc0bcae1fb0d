/*
 * Shows the splash layout, applies a saved locale, records any deep-link target and
 * notification-open event from the launching intent, then moves on to LoginActivity. onCreate
 * starts two lifecycleScope coroutines. One applies the language code from UserDAO. The other
 * waits for SplashViewModel's user fetch and then its translations before opening login. The two
 * coroutines run in no fixed order against each other.
 */
package io.jalvolia.core.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.EliqNotificationOpened
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.DEFAULT_LOCALE
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.databinding.ActivitySplashBinding
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.services.NotificationBroadcastReceiver
import io.jalvolia.core.utilities.updateAppLocale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var userDAO: UserDAO

    override val trackableScreen: Screen
        get() = Screen.SPLASH

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs alongside the rest of onCreate, so the layout below is inflated without
        // waiting for the DAO read.
        lifecycleScope.launch {
            val languageCode = userDAO.getUserLanguageCode()

            // A missing code falls back to DEFAULT_LOCALE. Otherwise the code is parsed as a BCP
            // 47 language tag, so "de" gives a German locale.
            updateAppLocale(languageCode?.let { code ->
                Locale.forLanguageTag(code)
            } ?: DEFAULT_LOCALE)
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Store the deep link target carried by the intent
        getDeepLinkFromIntent()?.let { activityName ->
            splashViewModel.storeDeepLinkNavigation(activityName)
        }

        trackOpenNotification()
        splashViewModel.getFcmNotificationToken()
        fetchUserAndTranslations()
    }

    private fun fetchUserAndTranslations() {
        lifecycleScope.launch {
            // A null user means none is stored or the fetch failed. The locale update is then
            // skipped, but the flow still goes on to translations.
            splashViewModel.fetchUser()?.let {
                updateAppLocale(it)
            }

            // Collecting the cold flow is what starts the translation fetch, so it begins only
            // after fetchUser returns. Login opens on the emitted value whether it is true or
            // false.
            splashViewModel.translationsDone.collectLatest {
                openLogin()
            }
        }
    }

    private fun trackOpenNotification() {
        NotificationBroadcastReceiver.extractTrackingData(intent.extras?.getString("obj"))?.let {
            trackEvent(
                EliqNotificationOpened(
                    messageType = it.type,
                    title = it.title,
                    created = it.created
                )
            )
        }
    }

    private fun getDeepLinkFromIntent(): String? =
        when {
            // An explicit navigation extra wins. If there is only a push message id, the target is
            // NotificationsActivity.
            intent.hasExtra("intent_navigate_to") ->
                intent.getStringExtra("intent_navigate_to")

            intent.hasExtra("google.message_id") ->
                NotificationsActivity::class.java.name

            else -> null
        }

    fun openLogin() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishing takes the splash off the back stack, so Back cannot return to it.
        finish()
    }
}
