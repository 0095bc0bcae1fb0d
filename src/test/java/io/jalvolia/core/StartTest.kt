package io.jalvolia.core

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's start, also the README's start command: launcher to the first screen the user sees. */
class StartTest : HostTest() {
    @Test
    fun startReachesLogin() {
        app.launch().show("start")
        assertTrue(app.current is LoginActivity)
        assertTrue("Sign in" in app.texts())
    }

    /** Features.MAINTENANCE_CHECK is Disabled in this build: an open window is not looked up. */
    @Test
    fun maintenanceIsNotCheckedWhileTheSwitchIsOff() {
        backend.openMaintenance(text = "Planned works on our systems")
        app.launch()
        assertTrue(app.current is LoginActivity)
        assertTrue(backend.calls.none { "maintenance" in it })
    }
}
