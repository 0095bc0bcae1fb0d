package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.host.HostTest
import org.junit.Test

class ExploreTest : HostTest() {
    @Test
    fun explore() {
        app.signIn()
        app.show("after-signin")
        app.choose("Home")
        app.show("chosen")
        app.tap("Continue")
        app.show("home")
        app.tap("Account")
        app.show("account")
    }
}
