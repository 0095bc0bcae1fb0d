package io.jalvolia.core.main_menu.ui.bills

import android.view.View
import io.jalvolia.core.R
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import org.junit.Assert.assertEquals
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

    /** F4: Pay opens the account's payment page in the browser. */
    @Test
    fun payABill() {
        app.home().tab("Invoices").waitFor("Previous bills")
        app.views(View::class.java).first { it.id == R.id.btnPayment }.performClick()
        val end = System.currentTimeMillis() + 20_000
        while (app.outside.none { it.dataString?.contains("/web/pay/") == true } && System.currentTimeMillis() < end) app.settle(1)
        assertEquals("${backend.base}web/pay/BA-1001", app.outside.last().dataString)
    }
}
