package io.jalvolia.core.main_menu.home_profile_setup

import android.widget.Button
import io.jalvolia.core.login.chooseMainHome
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeProfileTest : HostTest() {
    @Test
    fun chooseMainHome() {
        app.signIn().waitFor("Choose your main home").show("chooser")
        assertFalse(app.views<Button>().first { it.text == "Continue" }.isEnabled)
        app.chooseMainHome().show("home")
        assertTrue(app.current is TabBarActivity)
        assertTrue(backend.calls.any { it.startsWith("GET /locations/101/homeprofile") })
        assertTrue(backend.calls.none { it.startsWith("GET /locations/102/homeprofile") })
    }
}
