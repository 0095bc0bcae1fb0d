/*
 * Covers the outage card: a phone number of eight digits is refused and nine digits is stored. An
 * outage added to the backend before launch shows on the home card, with links to the supply map
 * and to notifications.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import io.jalvolia.backend.tree
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OutageTest : HostTest() {
    @Test
    fun reportOutage() {
        app.home().scrollTo("Report outages").tap("Report outages")
        // Eight digits must trigger the nine-digit error.
        app.type("Phone number *", "61234567").tap("Report").show("short")
        assertTrue("Field must contain 9 digits" in app.texts())
        app.type("Phone number *", "612345678").tap("Report").waitFor("Title success power outage").show("reported")
        assertEquals("612345678", backend.list("outages").single().asJsonObject.get("phone_number").asString)
    }

    /** I2: an outage reported on the account shows on the home card; the supply map opens in the browser, "View outages" the notifications. */
    @Test
    fun supplyStatus() {
        // The outage is added before the app starts, so the card loads it on first display.
        backend.list("outages").add(tree(mapOf("billing_account_id" to "100200300", "phone_number" to "612345678", "reported" to "2026-12-16T08:00:00")))
        // The card repeats the stored "reported" timestamp verbatim.
        app.home().scrollTo("View outages").waitFor("A power outage was reported on 2026-12-16T08:00:00. Our team is working on it.").show("outage")
        app.tap("Supply map")
        // The supply map leaves the app as an outside intent, the last one recorded.
        assertEquals("${backend.base}web/supply-map", app.outside.last().data.toString())
        app.tap("View outages").waitFor("Your March report").show("outages")
        assertTrue(app.current is NotificationsActivity)
    }
}
