/*
 * Tests two flows for a user with more than one home: choosing a main home at sign-in, and the
 * home-profile wizard. The chooser test expects profile requests for location 101 and none for
 * 102. The wizard test blanks the stored answers before sign-in, walks the pages through the
 * answer helper, then checks what the fake backend stored and what settings show.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.backend.a
import io.jalvolia.backend.o
import io.jalvolia.backend.objs
import io.jalvolia.backend.s
import io.jalvolia.core.R
import io.jalvolia.core.login.chooseMainHome
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.ui_components.CounterView
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeProfileTest : HostTest() {
    @Test
    fun chooseMainHome() {
        app.signIn().waitFor("Choose your main home").show("chooser")
        // Continue must stay disabled until a home has been picked.
        assertFalse(app.views<Button>().first { it.text == "Continue" }.isEnabled)
        app.chooseMainHome().show("home")
        assertTrue(app.current is TabBarActivity)
        assertTrue(backend.calls.any { it.startsWith("GET /locations/101/homeprofile") })
        assertTrue(backend.calls.none { it.startsWith("GET /locations/102/homeprofile") })
    }

    /** Answers the wizard's page on screen (a choice, a number or neither) and goes on with [button]. */
    private fun App.answer(choice: String? = null, number: String? = null, button: String = "Next"): App {
        // A 20 s deadline for the page to become ready.
        val end = System.currentTimeMillis() + 20_000
        // Keeps waiting while the pager is still scrolling, while the wanted button is missing, or
        // while a choice is asked for and no compound button has that trimmed text. Once the
        // deadline passes, check throws with what is seen on screen.
        while (views<ViewPager2>().first().scrollState != ViewPager2.SCROLL_STATE_IDLE || views<Button>().none { it.text == button } ||
            choice != null && views<CompoundButton>().none { it.text.trim() == choice }) { check(System.currentTimeMillis() < end) { "No page for $choice $number: ${seen()}" }; settle(1) }
        choice?.let { c -> views<CompoundButton>().first { it.text.trim() == c }.performClick() }
        // The number goes into the first EditText on screen.
        number?.let { views<EditText>().first().setText(it) }
        views<Button>().first { it.text == button }.performClick()
        return settle(1)
    }

    /** F2: a home with an empty profile gets the prompt after sign-in; the wizard's answers reach the backend and show in settings. */
    @Test
    fun homeProfileWizard() {
        val profile = backend.data.getAsJsonObject("home_profile")
        // Setting every value in each group to JsonNull leaves the profile unanswered, so the
        // prompt appears after sign-in. Each entry must be an array of objects, or asJsonArray
        // throws.
        profile.entrySet().forEach { (_, group) -> group.asJsonArray.forEach { it.asJsonObject.add("value", com.google.gson.JsonNull.INSTANCE) } }
        app.signIn().chooseMainHome().waitFor("Let's get started").show("prompt").tap("Let's get started")
        // An answer() call with no arguments only presses Next.
        app.answer("Detached house").answer().answer(number = "120").answer(number = "4").answer("Heat pump").answer().answer("LED")
        // Appliances: one more dishwasher, one more washing machine, then another dishwasher.
        val end = System.currentTimeMillis() + 20_000
        // On timeout this loop does not fail by itself; the indexing on the next line then fails.
        while (app.views<CounterView>().size < 2 && System.currentTimeMillis() < end) app.settle(1)
        // Counter 0 is clicked twice and counter 1 once, so the dishwasher count checked below is
        // 2.
        listOf(0, 1, 0).forEach { app.views<CounterView>()[it].findViewById<View>(R.id.btnInc)!!.performClick() }
        app.answer(button = "Complete")
        app.waitFor("Thanks!").show("thanks").tap("Close")
        // JsonElement.toString keeps quotes on strings and gives numbers bare and JsonNull as
        // "null". That is why the expected map holds quoted strings such as "\"detached\"" and why
        // unanswered keys are filtered out as "null".
        val answers = backend.locations.first().o("home_profile").a("properties").objs.associate { it.s("key") to it.get("value").toString() }
        assertEquals(mapOf("house_type" to "\"detached\"", "living_area" to "120", "persons" to "4", "heating_type_primary" to "\"heat_pump\"", "lightning_type_housing" to "[\"led\"]"),
            answers.filterValues { it != "null" })
        assertEquals("2", backend.locations.first().o("home_profile").a("appliances").objs.single { it.s("key") == "dishwashers" }.get("value").toString())
        app.tab("Account").waitFor("Home details").tap("Home details").tap("Home").tap("Home profile").waitFor("Detached house").show("settings")
        assertTrue(app.texts().containsAll(listOf("Heat pump", "120 m²")))
    }
}
