package io.jalvolia.core.main_menu.ui.bills

import android.view.View
import io.jalvolia.core.R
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

    /** F6: the info button of the account balance explains it. */
    @Test
    fun balanceInfo() {
        app.home().tab("Invoices").waitFor("Previous bills")
        app.views(View::class.java).first { it.id == R.id.imgInfoAccount }.performClick()
        app.waitFor("Info dialog description").show("balance-info")
    }
}
