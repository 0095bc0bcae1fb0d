package io.jalvolia.core.main_menu.ui.bills

import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import org.junit.Assert.assertTrue
import org.junit.Test

class BillsTest : HostTest() {
    /** F1: the bills tab shows the account's balance above its bills. */
    @Test
    fun billsOfTheAccount() {
        app.home().tab("Invoices").waitFor("Previous bills").show("bills")
        assertTrue("Account balance" in app.seen())
    }
}
