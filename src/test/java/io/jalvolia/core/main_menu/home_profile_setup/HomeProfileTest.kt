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

    /** F2: a home with an empty profile gets the prompt after sign-in; "Let's get started" opens the wizard's questions. */
    @Test
    fun homeProfilePromptOpensWizard() {
        backend.data.getAsJsonObject("home_profile").entrySet().forEach { (_, group) -> group.asJsonArray.forEach { it.asJsonObject.add("value", com.google.gson.JsonNull.INSTANCE) } }
        app.signIn().chooseMainHome().waitFor("Let's get started").show("prompt").tap("Let's get started")
        app.waitFor("Complete").show("wizard")
        assertTrue(app.current is HomeProfileWizardActivity)
    }
}
