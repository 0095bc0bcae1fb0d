package io.jalvolia.core.main_menu.home_profile_setup

import com.google.gson.JsonNull
import io.jalvolia.core.login.chooseMainHome
import io.jalvolia.host.HostTest
import org.junit.Test

class WizardExploreTest : HostTest() {
    @Test
    fun wizard() {
        backend.data.getAsJsonObject("home_profile").entrySet().forEach { (_, group) -> group.asJsonArray.forEach { it.asJsonObject.add("value", JsonNull.INSTANCE) } }
        app.signIn().chooseMainHome()
        app.waitFor("Let's get started").show("prompt").tap("Let's get started").show("w1")
        for (i in 0 until 14) {
            if ("Complete" in app.texts()) break
            app.tap("Next").show("w${i + 2}")
        }
        app.tap("Complete").show("done")
        println(backend.calls.filter { "homeprofile" in it })
    }
}
