package io.jalvolia.core.debug_settings

import android.content.Intent
import com.google.android.material.switchmaterial.SwitchMaterial
import io.jalvolia.debugtool.ui.AnalyticsActivity
import io.jalvolia.debugtool.ui.LogsActivity
import io.jalvolia.debugtool.ui.WebViewUrlsActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The debug screens stay behind their flag, as built: they are started by their own intents. */
class DebugToolsTest : HostTest() {
    private fun open(type: Class<*>) = app.apply { current.startActivity(Intent(current, type)) }.settle(2)

    /** N1: a feature flag turned over and saved is still turned over when the screen opens again. */
    @Test
    fun featureFlagIsSaved() {
        app.home()
        open(DebugSettingsActivity::class.java).waitFor("Debug Settings").show("debug-settings")
        val was = app.views<SwitchMaterial>().first().also { it.performClick() }.isChecked
        app.tap("Save")
        open(DebugSettingsActivity::class.java).waitFor("Debug Settings")
        assertEquals(was, app.views<SwitchMaterial>().first().isChecked)
    }

    /** N2, N3, N4: the network calls, analytics events and web pages of the session are listed. */
    @Test
    fun sessionLogsAreListed() {
        app.home().tap("Account").scrollTo("View update tariff").tap("View update tariff").back()
        open(LogsActivity::class.java).show("network-logs")
        val call = app.texts().first { it.startsWith("${backend.base}locations/101") }
        // A call's response body shows each time its details are opened.
        repeat(2) { assertTrue(app.tap(call).show("network-log").texts().any { '{' in it || '[' in it }); app.back() }
        open(AnalyticsActivity::class.java).show("analytics-events")
        assertTrue("SplashScreen" in app.texts())
        open(WebViewUrlsActivity::class.java).show("web-pages")
        assertTrue(app.texts().any { it.contains("web/update-tariff/1") })
    }
}
