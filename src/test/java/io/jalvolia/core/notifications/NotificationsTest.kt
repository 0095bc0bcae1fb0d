package io.jalvolia.core.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import io.jalvolia.backend.a
import io.jalvolia.backend.b
import io.jalvolia.backend.objs
import io.jalvolia.backend.s
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.services.CustomFirebaseMessagingService
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationsTest : HostTest() {
    /** J1: the bell opens the list; opening it marks everything read. */
    @Test
    fun bellShowsTheNotificationsAndMarksThemRead() {
        app.home().tapIcon("Notifications").waitFor("Your March report").show("notifications")
        assertTrue(app.current is NotificationsActivity)
        assertTrue(backend.data.a("notifications").objs.all { it.b("read") })
    }

    /** J2: a bill notification opens its PDF. */
    @Test
    fun billNotificationOpensItsPdf() {
        app.home().tapIcon("Notifications").waitFor("Your March report").tap("View bill")
        val chooser = app.outside.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", chooser.clipData!!.description.getMimeType(0))
    }

    /** J4: the messaging service registers its token and shows a pushed message; a tap opens the notifications. */
    @Test
    fun pushMessageIsShownAndOpened() {
        app.home()
        val service = Robolectric.setupService(CustomFirebaseMessagingService::class.java)
        service.onNewToken("push-token-1")
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "New bill", "gcm.notification.body" to "Your bill is ready.")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New bill", shown.extras.getString(Notification.EXTRA_TITLE))
        shown.contentIntent.send()
        app.waitFor("Your March report").show("push-opened")
        assertTrue(app.current is NotificationsActivity)
        assertTrue(backend.data.a("push_tokens").toString().contains("push-token-1"))
    }

    /** J3: a report's "View insights" hands its month to the open main screen, which shows it in Insights. */
    @Test
    fun reportOpensItsMonthInInsights() {
        app.home().tapIcon("Notifications").waitFor("Your March report").tap("View insights").waitFor("March 2025").show("report-month")
        assertTrue(app.current is TabBarActivity)
    }

    /** J5: once signed in, background work turns the legacy notifications off at the backend. */
    @Test
    fun legacyNotificationsTurnedOff() {
        val legacyOn = { backend.locations.any { l -> l.getAsJsonArray("notification_settings")?.objs?.any { it.s("type") == "limit_triggered" && it.b("enabled") } ?: true } }
        app.signIn()
        val end = System.currentTimeMillis() + 60_000
        while (legacyOn() && System.currentTimeMillis() < end) app.settle(1)
        assertFalse(legacyOn())
    }
}
