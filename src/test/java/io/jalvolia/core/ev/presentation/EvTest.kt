package io.jalvolia.core.ev.presentation

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import io.jalvolia.backend.s
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class EvTest : HostTest() {
    private fun App.car(): App = home().scrollTo("Battery 54%").tap("Battery 54%").waitFor("Tesla Model 3")
    private fun App.menu(item: String): App {
        current.findViewById<android.view.View>(R.id.fab_menu)!!.performClick()
        return settle().choose(item)
    }
    private fun vehicles() = backend.data.getAsJsonArray("vehicles").map { it.asJsonObject }
    private fun smart(day: String) = vehicles().first().getAsJsonArray("smart").map { it.asJsonObject }.first { it.toString().contains(day) }

    @Test
    fun carStatus() {
        app.car().show("details")
        assertTrue(app.current is EvDetailsActivity)
        assertTrue("Smart charge savings" in app.texts())
    }

    @Test
    fun startCharging() {
        app.car().tap("Charge now!").show("charging")
        assertTrue(backend.calls.any { it.endsWith("/start_charging") })
    }

    /** G4: a new ready-by time on weekdays, then smart charging switched off (manual charging comes back). */
    @Test
    fun smartChargingSchedule() {
        app.car().tap("Mon, Tue, Wed, Thu, Fri")
        ShadowDialog.getShownDialogs().filterIsInstance<TimePickerDialog>().last().apply {
            updateTime(6, 45)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.waitFor("06:45").show("schedule")
        assertEquals("06:45", smart("mon").s("deadline"))
        app.tap("Smart charge").show("off")
        assertFalse(smart("mon").get("is_enabled").asBoolean)
    }

    /** G6: the savings of the latest smart charge, then of all charges since the car was added. */
    @Test
    fun smartChargeSavings() {
        app.car().scrollTo("Lifetime charging")
        assertFalse("10.02.2025" in app.texts())
        app.tap("Lifetime charging").waitFor("10.02.2025").show("lifetime")
    }

    /** G1: a BMW connected through the vendor's sign-in page; the app returns to the main screen. */
    @Test
    fun connectCar() {
        app.car().menu("Add EV").choose("BMW")
        repeat(30) { if (app.current !is AuthVendorWebActivity) app.settle(1) }
        val ticket = backend.evTickets.keys.single()
        app.browse("http://127.0.0.1:8765/users/1/vehicle/add_oauth_vendor_connection?ticket=$ticket").settle()
        assertEquals(listOf("Tesla", "BMW"), vehicles().map { it.s("vendor") })
        repeat(30) { if (app.current !is TabBarActivity) app.settle(1) }
        assertTrue(app.current is TabBarActivity)
    }

    /** G7: with two cars, the home card's (the newest) opens and is removed; the other car stays. */
    @Test
    fun removeCar() {
        backend.data.getAsJsonArray("vehicles").add(vehicles().first().deepCopy().apply {
            addProperty("id", 2); addProperty("vendor", "BMW"); addProperty("model", "i4"); addProperty("vendor_connection_id", 12); addProperty("battery", 60.0)
        })
        app.home().scrollTo("Battery 60%").tap("Battery 60%").waitFor("BMW i4").settle(2).show("second")
        assertTrue("Battery 60%" in app.texts())
        app.menu("Remove EV").tap("Yes")
        repeat(30) { if (app.current !is TabBarActivity) app.settle(1) }
        assertEquals(listOf("Tesla"), vehicles().map { it.s("vendor") })
    }

    /** G5: new safety and max levels saved from their screen show on the details screen and reach the backend. */
    @Test
    fun batteryLevels() {
        app.car().scrollTo("Safety level").tap("Safety level").waitFor("Set charging levels")
        app.views<EditText>().first { it.text.toString() == "20" }.setText("30")
        app.views<EditText>().first { it.text.toString() == "80" }.setText("90")
        app.show("levels").tap("Set charging levels").waitFor("30%").waitFor("90%").show("levels-saved")
        assertEquals(30, smart("mon").get("min_charge_limit").asInt)
        assertEquals(90, smart("sat").get("max_charge_limit").asInt)
    }

    /** G2, G5: the car chosen in the spinner keeps its own name, battery, levels and ready-by time after the levels screen. */
    @Test
    fun chosenCarKeepsItsValues() {
        backend.data.getAsJsonArray("vehicles").add(vehicles().first().deepCopy().apply {
            addProperty("id", 2); addProperty("vendor", "BMW"); addProperty("model", "i4"); addProperty("vendor_connection_id", 12); addProperty("battery", 60.0)
            getAsJsonArray("smart").forEach { it.asJsonObject.apply { addProperty("min_charge_limit", 35); addProperty("max_charge_limit", 95); addProperty("deadline", "06:15") } }
        })
        app.home().scrollTo("Battery 60%").tap("Battery 60%").waitFor("BMW i4").tap("BMW i4").choose("Tesla Model 3")
        app.scrollTo("Safety level").tap("Safety level").waitFor("Set charging levels").back().show("tesla-after-levels")
        val texts = app.texts()
        assertTrue(texts.toString(), listOf("Tesla Model 3", "Battery 54%", "20%", "80%", "07:00").all { it in texts })
        assertTrue(texts.toString(), listOf("BMW i4", "Battery 60%", "35%", "95%", "06:15").none { it in texts })
    }
}
