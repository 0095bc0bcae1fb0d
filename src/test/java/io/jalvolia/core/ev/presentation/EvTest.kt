package io.jalvolia.core.ev.presentation

import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

class EvTest : HostTest() {
    @Test
    fun carStatus() {
        app.home().scrollTo("Battery 54%").tap("Battery 54%").waitFor("Tesla Model 3").show("details")
        assertTrue(app.current is EvDetailsActivity)
        assertTrue("Smart charge savings" in app.texts())
    }

    @Test
    fun startCharging() {
        app.home().scrollTo("Battery 54%").tap("Battery 54%").tap("Charge now!").show("charging")
        assertTrue(backend.calls.any { it.endsWith("/start_charging") })
    }
}
