package io.jalvolia.core.main_menu

import io.jalvolia.host.HostTest
import org.junit.Test

class HomeTest : HostTest() {
    @Test
    fun explore() {
        app.signIn().waitFor("Choose your main home").show("location")
        app.choose("Home").show("chosen")
        app.tap("Continue").settle(10).show("after-continue")
        if ("Skip for now" in app.texts()) app.tap("Skip for now").settle(5).show("skipped")
        app.show("home")
        app.tap("Set new budget").show("budget")
        app.back().show("back1")
        app.tap("Submit read").show("submit-read")
        app.back().show("back2")
        app.tap("View read history").show("history")
        app.back().show("back3")
        println(backend.calls.filter { "consumption?" !in it && "temperature?" !in it }.joinToString("\n"))
    }
}
