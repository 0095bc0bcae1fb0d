package io.jalvolia.core.main_menu.home_profile_setup

import android.widget.Button
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signs in and picks "Home" as the main home; ends on the home tab. */
internal fun App.mainHome(): App = signIn().waitFor("Choose your main home").chooseHome()

/** Picks "Home" on each main-home chooser shown. */
internal fun App.chooseHome(): App {
    repeat(3) {
        if ("Choose your main home" !in texts()) return@repeat
        if ("Select a home" in texts() && "Cottage" !in texts()) tap("Select a home")
        if ("Cottage" in texts()) choose("Home")
        runCatching { tap("Continue") }.onFailure { println("!! Continue: $it") }
        settle()
    }
    if ("Skip for now" in texts()) tap("Skip for now")
    return settle()
}

class HomeProfileTest : HostTest() {
    @Test
    fun chooseMainHome() {
        app.signIn().waitFor("Choose your main home").show("chooser")
        assertFalse(app.views<Button>().first { it.text == "Continue" }.isEnabled)
        app.chooseHome().show("home")
        assertTrue(app.current is TabBarActivity)
        assertTrue(backend.calls.any { it.startsWith("GET /locations/101/homeprofile") })
        assertTrue(backend.calls.none { it.startsWith("GET /locations/102/homeprofile") })
    }
}
