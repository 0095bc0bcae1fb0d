package io.jalvolia.core.main_menu.ui.settings

import android.widget.EditText
import com.google.gson.JsonPrimitive
import io.jalvolia.backend.a
import io.jalvolia.backend.i
import io.jalvolia.backend.o
import io.jalvolia.backend.objs
import io.jalvolia.backend.s
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.host.HostTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The homes' pages reached through "Home details" (two homes). */
class MyHomeTest : HostTest() {
    /** A2, A7: the home's address; a home-profile answer is saved from its dialog. */
    @Test
    fun addressShowsAndProfileAnswerIsSaved() {
        app.account().scrollTo("Home details").tap("Home details").tap("Home").tap("Address").waitFor("1 High Street").show("address")
        assertTrue(app.current is HomeDetailsActivity)
        assertTrue(app.texts().containsAll(listOf("HX1 1AA", "Halifax")))
        app.back().tap("Home profile").waitFor("House type").tap("House type").tap(" Detached house").tap("Save")
        app.waitFor("Detached house").show("home-profile-saved")
        val houseType = backend.locations.first().o("home_profile").a("properties").objs.single { it.s("key") == "house_type" }
        assertEquals("detached", houseType.s("value"))
    }

    /** A8: an annual estimate for last year, clamped to the upper bound while typed, is posted. */
    @Test
    fun annualEstimateIsSaved() {
        // The cottage's consumption is estimated from a load curve, so it asks for an annual figure.
        backend.locations[1].o("fuels").o("elec").a("consumption").set(1, JsonPrimitive("load_curve_estimation"))
        app.account().scrollTo("Home details").tap("Home details").tap("Cottage").tap("Home profile")
        app.waitFor("Owned").scrollTo("Annual consumption").tap("Annual consumption")
        val year = LocalDate.now().year - 1
        app.tap("Add $year").waitFor("Save")
        val field = app.current.findViewById<EditText>(R.id.tvSeekBar)!!
        field.setText("99999")
        assertEquals("12600", field.text.toString())
        field.setText("3100")
        app.settle(1).tap("Save").waitFor("Success what happened $year 3100 kWh").show("estimate-saved")
        val estimate = backend.locations[1].a("estimates").objs.single()
        assertEquals(3_100_000, estimate.i("energy_wh"))
        assertEquals(year, estimate.i("year"))
    }
}
