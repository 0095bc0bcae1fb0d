package io.jalvolia.core.main_menu.budget.ui

import android.widget.Button
import android.widget.EditText
import io.jalvolia.backend.d
import io.jalvolia.backend.o
import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BudgetTest : HostTest() {
    @Test
    fun createWeeklyBudget() {
        app.mainHome().scrollTo("Set new budget").tap("Set new budget").tap("Weekly")
        app.views<EditText>().first().setText("0")
        app.settle().show("zero")
        assertTrue("Budget needs to be greater than £0" in app.texts())
        assertFalse(app.views<Button>().first { it.text == "Save budget" }.isEnabled)
        app.views<EditText>().first().setText("25")
        app.settle().tap("Save budget").show("saved")
        println("BUDGETS " + backend.location(101).o("budgets"))
        assertEquals(25.0, backend.location(101).o("budgets").o("elec_week").d("limit"), 0.0)
    }
}
