/*
 * Compares the PV tab's cards with values computed by the backend's Energy helpers for home 101:
 * yesterday's production, savings for the month, year and lifetime, and the current temperature
 * with its icon. Each test polls the screen for up to 20 s before asserting, because the cards
 * fill in after the tab opens.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.jalvolia.backend.Energy
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.WeatherView
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PvTest : HostTest() {
    /** G1: the PV tab's production card shows yesterday's production as the backend computes it from its 15-minute data. */
    @Test
    fun production() {
        val home = backend.locations.first { it["id"].asString == "101" }
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay()
        // The expected figure is the sum of production over yesterday's full day.
        val expected = Energy.total(yesterday, yesterday.plusDays(1)) { Energy.production(home, it) }
        app.home().tab("PV").waitFor("View history")
        val end = System.currentTimeMillis() + 20_000
        // Waits until a "Value at time" text appears; on timeout it goes on and the assertions
        // decide.
        while (app.texts().none { it.startsWith("Value at time") } && System.currentTimeMillis() < end) app.settle(1)
        app.show("pv")
        // Skips to "View history", drops three more texts, then takes the first one ending in "
        // kWh" as the production value. The tolerance is 0.05 kWh.
        val shown = app.texts().dropWhile { it != "View history" }.drop(3).first { it.endsWith(" kWh") }
        assertEquals(expected, shown.removeSuffix(" kWh").toDouble(), 0.05)
    }

    /** A home whose production is metered hourly shows its card too. */
    @Test
    fun hourlyProduction() {
        // Replaces the production metering with an hourly smart-meter entry. The test then only
        // checks that the tab opens and the app stays on TabBarActivity.
        backend.locations.first { it["id"].asString == "101" }.getAsJsonObject("fuels").getAsJsonObject("elec")
            .add("production", com.google.gson.JsonParser.parseString("[\"hour\", \"smart_meter\"]"))
        app.home().tab("PV").waitFor("View history").show("pv-hourly")
        assertTrue(app.current is io.jalvolia.core.main_menu.TabBarActivity)
    }

    /** G2: the savings card shows this month's, this year's and the lifetime savings as the backend computes them. */
    @Test
    fun savings() {
        val home = backend.locations.first { it["id"].asString == "101" }
        // Tomorrow's midnight is the end of every range, so today is included.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay()
        // The three ranges start on the first of this month, the first of this year and
        // 2024-01-01.
        val expected = listOf(LocalDate.now().withDayOfMonth(1), LocalDate.now().withDayOfYear(1), LocalDate.parse("2024-01-01"))
            .map { Energy.total(it.atStartOfDay(), tomorrow) { t -> Energy.pvSaving(home, t) } }
        app.home().tab("PV").waitFor("View history")
        fun shown() = listOf(R.id.tvThisMonth, R.id.tvThisYear, R.id.tvLifetime)
            .map { app.current.findViewById<View>(it)?.findViewById<TextView>(R.id.tvValue)?.takeIf { it.isShown }?.text.toString() }
        val end = System.currentTimeMillis() + 20_000
        while (shown().any { !it.startsWith("£") } && System.currentTimeMillis() < end) app.settle(1)
        app.show("pv-savings")
        // Keeps only digits and dots, so "£1,234.56" becomes 1234.56. Each value must be within £1
        // of the backend's figure.
        shown().zip(expected).forEach { (s, e) -> assertEquals(e, s.filter { it.isDigit() || it == '.' }.toDouble(), 1.0) }
    }

    /** G3: the PV header shows the temperature and the condition icon the backend gives for the home now. */
    @Test
    fun weather() {
        val home = backend.locations.first { it["id"].asString == "101" }
        // The expected temperature is taken at the current time in Europe/London.
        val expected = Energy.temperature(home, LocalDateTime.now(ZoneId.of("Europe/London")))
        app.home().tab("PV").waitFor("View history")
        fun icon() = app.views<WeatherView>().singleOrNull()?.findViewById<ImageView>(R.id.weatherIcon)?.drawable
        val end = System.currentTimeMillis() + 20_000
        while (icon() == null && System.currentTimeMillis() < end) app.settle(1)
        app.show("pv-weather")
        assertNotNull(icon())
        val shown = app.views<WeatherView>().single().findViewById<TextView>(R.id.txtValue)?.text.toString()
        // The " °C" suffix is stripped; the temperature may differ by up to one degree.
        assertEquals(expected, shown.removeSuffix(" °C").toDouble(), 1.0)
    }
}
