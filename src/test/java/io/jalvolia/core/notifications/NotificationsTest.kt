package io.jalvolia.core.notifications

import io.jalvolia.backend.a
import io.jalvolia.backend.b
import io.jalvolia.backend.objs
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationsTest : HostTest() {
    /** J1: the bell opens the list; opening it marks everything read. */
    @Test
    fun bellShowsTheNotificationsAndMarksThemRead() {
        app.home().tapIcon("Notifications").waitFor("Your March report").show("notifications")
        assertTrue(app.current is NotificationsActivity)
        assertTrue(backend.data.a("notifications").objs.all { it.b("read") })
    }
}
