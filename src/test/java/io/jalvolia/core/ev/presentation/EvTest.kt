package io.jalvolia.core.ev.presentation

import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

class EvTest : HostTest() {
    @Test
    fun carStatus() {
        app.mainHome().scrollTo("Battery 54%").tap("Battery 54%").show("details")
        assertTrue(app.current is EvDetailsActivity)
    }
}
