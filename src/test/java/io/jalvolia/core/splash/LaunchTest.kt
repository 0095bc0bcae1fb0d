package io.jalvolia.core.splash

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.data.balance.RequestingBalanceObserver
import io.jalvolia.core.login.chooseMainHome
import io.jalvolia.core.login.onMainScreen
import io.jalvolia.core.login.prepaid
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.host.HostTest
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's start: launch, application start, the update check. */
class LaunchTest : HostTest() {
    private fun launcher(): Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

    /** A1: the saved language is applied on launch, translations are fetched, then the login (here: signed in, the main screen). */
    @Test
    fun launchAppliesSavedLanguage() {
        backend.user.addProperty("language_code", "en-US")
        app.signIn().close()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        val fetched = backend.calls.count { it.startsWith("GET /translations") }
        app.launch()
        assertEquals("en-US", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(backend.calls.count { it.startsWith("GET /translations") } > fetched)
        assertTrue(app.onMainScreen)
    }

    /** A1: a push message's launch (signed out) is kept and opened after sign-in; an explicit target wins. */
    @Test
    fun deepLinkExtras() {
        // An empty inbox: the host's JVM SimpleDateFormat lacks the 'c' pattern the notification dates use.
        backend.data.add("notifications", com.google.gson.JsonArray())
        app.launch(launcher().putExtra("google.message_id", "m-1").putExtra("obj", "{}"))
            .tap("Sign in").type("Email address", "alex.taylor@example.com").tap("Sign in").tap("Accept")
        // The main screen opens the message's screen; its question for the main home may come on top.
        if ("Choose your main home" in app.texts()) app.chooseMainHome()
        assertTrue(app.current is NotificationsActivity)
        app.close().launch(launcher().putExtra("intent_navigate_to", NotificationSettingsActivity::class.java.name))
        assertTrue(app.current is NotificationSettingsActivity)
    }

    /** A2 (a prepaid brand's: the balance is requested only where balance cards or a Top-up tab show it): on start the balance is requested once signed in; again on return after more than 2 minutes away, not after a short while. */
    @Test
    fun applicationStart() {
        val requests = { backend.calls.count { it.startsWith("POST /billingaccounts/request-balance-update") } }
        app.prepaid().signIn()
        until { requests() == 1 }

        app.close().launch().settle()
        assertEquals(1, requests())
        app.close()
        val observer = (RuntimeEnvironment.getApplication() as EliqApplication).requestingBalanceObserver
        RequestingBalanceObserver::class.java.getDeclaredField("lastStopped").apply { isAccessible = true }.set(observer, Instant.now().minusSeconds(121))
        app.launch()
        until { requests() == 2 }
    }

    /** Runs the app until [done] (work in the background), at most 60 s. */
    private fun until(done: () -> Boolean) {
        repeat(60) { if (!done()) app.settle(1) }
        assertTrue(done())
    }

    /** A4: there is no app store here: the update lookup fails, the check is skipped, sign-in goes on. */
    @Test
    fun updateCheckWithoutStore() {
        app.signIn()
        assertTrue(app.onMainScreen)
        assertTrue(app.outside.none { "vending" in it.toString() || "market:" in it.toString() })
    }
}
