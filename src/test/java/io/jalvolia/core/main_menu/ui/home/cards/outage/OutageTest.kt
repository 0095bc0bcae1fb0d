package io.jalvolia.core.main_menu.ui.home.cards.outage

import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OutageTest : HostTest() {
    @Test
    fun reportOutage() {
        app.mainHome().scrollTo("Report outages").tap("Report outages")
        app.type("Phone number *", "61234567").tap("Report").show("short")
        assertTrue("Field must contain 9 digits" in app.texts())
        app.type("Phone number *", "612345678").tap("Report").waitFor("Title success power outage").show("reported")
        assertEquals("612345678", backend.list("outages").single().asJsonObject.get("phone_number").asString)
    }
}
