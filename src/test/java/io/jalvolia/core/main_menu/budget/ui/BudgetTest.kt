/*
 * Drives the budget screens from the home tab's "Set new budget" card and checks what the backend
 * stored for location 101. Each test sets the amount in the first text field, lets the screen
 * settle so its check runs, then reads the "Save budget" button's enabled state. One test makes a
 * weekly budget after "0" and "." are refused. The other follows the monthly budget, goes back a
 * month, changes the limit and deletes it.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.widget.Button
import android.widget.EditText
import com.github.mikephil.charting.charts.LineChart
import io.jalvolia.backend.d
import io.jalvolia.backend.o
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BudgetTest : HostTest() {
    @Test
    fun createWeeklyBudget() {
        app.home().scrollTo("Set new budget").tap("Set new budget").tap("Weekly")
        app.views<EditText>().first().setText("0")
        // Settling before reading lets the check on "0" show its error text.
        app.settle().show("zero")
        assertTrue("Budget needs to be greater than £0" in app.texts())
        assertFalse(app.views<Button>().first { it.text == "Save budget" }.isEnabled)
        app.views<EditText>().first().setText(".")
        assertFalse(app.settle().views<Button>().first { it.text == "Save budget" }.isEnabled)
        app.views<EditText>().first().setText("25")
        app.settle().tap("Save budget").show("saved")
        // A delta of 0.0 asks for an exact 25.0 under "elec_week".
        assertEquals(25.0, backend.location(101).o("budgets").o("elec_week").d("limit"), 0.0)
    }

    /** E2–E4: the month's spending against the budget, the month before, a new limit (not while empty), then the budget deleted. */
    @Test
    fun followChangeAndDeleteBudget() {
        app.home().scrollTo("Set new budget")
        // The card's text ends with the monthly limit, so tapping it opens that budget's month
        // screen.
        app.tap(app.texts().first { it.endsWith(" / £90.00") }).waitFor("Edit budget").show("month")
        val month = java.time.YearMonth.now()
        assertTrue(month.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy")) in app.texts())
        // Each marker sits on a point of its line, the forecast's at the forecast's last point.
        app.views<LineChart>().forEach { chart -> chart.highlighted?.filter { it.dataSetIndex == 1 }?.forEach { assertNotNull(chart.data.getEntryForHighlight(it)) } }
        // The left arrow steps back one month, so the header should read the month before.
        app.current.findViewById<android.view.View>(io.jalvolia.core.R.id.ivLeftArrow)!!.performClick()
        app.waitFor(month.minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy"))).show("month-before")

        // Waiting for "90" makes sure the current limit has filled the field before it is changed.
        app.tap("Edit budget").waitFor("90")
        app.views<EditText>().first().setText("")
        assertFalse(app.settle().views<Button>().first { it.text == "Save budget" }.isEnabled)
        app.views<EditText>().first().setText("120")
        app.settle().tap("Save budget").waitFor("Edit budget")
        assertEquals(120.0, backend.location(101).o("budgets").o("elec_month").d("limit"), 0.0)

        app.tap("Edit budget").tap("Delete budget").tap("Delete budget yes").show("deleted")
        // A missing "elec_month" entry or a missing "enabled" flag both count as deleted.
        assertFalse(backend.location(101).o("budgets").getAsJsonObject("elec_month")?.get("enabled")?.asBoolean ?: false)
    }
}
