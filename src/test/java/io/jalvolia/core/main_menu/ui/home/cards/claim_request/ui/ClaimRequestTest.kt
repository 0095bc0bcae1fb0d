package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import io.jalvolia.backend.o
import io.jalvolia.backend.s
import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ClaimRequestTest : HostTest() {
    @Test
    fun openClaimTicket() {
        app.mainHome().scrollTo("Claim and request").tap("Claim and request").tap("Use info above")
        app.tap("Report").show("empty")
        assertTrue("Description field is required" in app.texts())
        app.type("National identity *", "12345678-5").tap("Select").choose("Halifax")
        app.tap("Select").choose("billing").tap("Select").choose("Wrong bill amount")
        app.type("Description *", "The December bill counts twice").tap("Report").waitFor("Title success request").show("sent")
        val ticket = backend.list("support_tickets").single().asJsonObject.o("ticket_info").o("value")
        assertEquals("CL-B1", ticket.s("code"))
    }
}
