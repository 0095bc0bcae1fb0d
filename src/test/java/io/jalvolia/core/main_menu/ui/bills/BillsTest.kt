package io.jalvolia.core.main_menu.ui.bills

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.host.App
import io.jalvolia.core.R
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class BillsTest : HostTest() {
    /** The views in the bills list with [id] (or, with [text], showing it). */
    private fun App.inList(id: Int, text: String? = null): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && (text == null || (v as? TextView)?.text?.toString() == text)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        views<RecyclerView>().first { it.id == R.id.list }.let(::walk)
        return out
    }

    /** The text of the PDF the app hands to a viewer as the [n]th outside intent (at most 20 s). */
    private fun App.pdf(n: Int): String {
        val end = System.currentTimeMillis() + 20_000
        while (outside.size < n && System.currentTimeMillis() < end) settle(1)
        val view = outside[n - 1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        // The viewer gets the file the app saved in its cache, shared through its file provider.
        return java.io.File(current.externalCacheDir ?: current.cacheDir, view.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1)
    }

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

    /** F3: a bill's download opens its PDF; a line of its breakdown opens that line's PDF. */
    @Test
    fun downloadABill() {
        app.home().tab("Invoices").waitFor("Not paid")
        val sent = app.outside.size
        app.inList(R.id.clDownload).first().performClick()
        val month = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyyMM"))
        assertTrue(app.pdf(sent + 1).contains("(Invoice 100200300-$month)"))
        app.inList(R.id.rlSeparator).first().performClick()
        (app.inList(R.id.tvAmountTitle, "Electricity").first().parent as View).performClick()
        assertTrue(app.pdf(sent + 2).contains("(Bill breakdown: electricity)"))
    }

    /** F2: the year filter keeps the bills of the chosen year. */
    @Test
    fun filterByYear() {
        val year = YearMonth.now().year - 1
        app.home().tab("Invoices").waitFor("Not paid")
        app.views(View::class.java).first { it.id == R.id.spFilter }.performClick()
        app.choose("$year").show("bills-$year")
        val dates = app.inList(R.id.tvDate).map { (it as TextView).text.toString() }.filter { it.startsWith("Expires") }
        assertTrue(dates.isNotEmpty() && dates.all { it.endsWith("/$year") })
    }

    /**
     * F5: the digital-bills header opens bill settings, which switch to paper once the user confirms; the backend keeps it.
     * (The header needs the billing accounts stored when the tab starts: on a later start of the app.)
     */
    @Test
    fun changeBillDelivery() {
        app.home().close().launch().tab("Invoices").waitFor("Not paid")
        val end = System.currentTimeMillis() + 20_000
        while (app.inList(R.id.btnSettings).isEmpty() && System.currentTimeMillis() < end) app.settle(1)
        app.inList(R.id.btnSettings).first().performClick()
        app.waitFor("Bills paper").tap("Bills paper").tap("Save").show("bill-settings").tap("Accept").waitFor("Title success").tap("Ok")
        assertEquals("paper", backend.accounts.first { it["id"].asString == "BA-1001" }.getAsJsonObject("delivery")["type"].asString)
    }
}
