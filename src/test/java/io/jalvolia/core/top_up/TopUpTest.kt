package io.jalvolia.core.top_up

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import io.jalvolia.backend.d
import io.jalvolia.backend.o
import io.jalvolia.backend.s
import io.jalvolia.core.R
import io.jalvolia.core.login.offering
import io.jalvolia.core.login.prepaid
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TopUpTest : HostTest() {
    private fun elecBalance() = backend.accounts.first { it.s("id") == "BA-1001" }.o("balance").d("elec")
    private fun topUps() = backend.data.getAsJsonArray("topups").map { it.asJsonObject }

    /** From the home balance card (a prepaid brand's) to the amount and card screen. */
    private fun App.topUpScreen(): App = prepaid().home().scrollTo("Top up").tap("Top up").waitFor("Everyday **** 4242")

    private fun App.card(number: String, cvv: String = "123"): App =
        type("Type", "Visa").type("Card number", number).type("Expiry date", "0929").type("Owner name", "Alex Taylor").type("Security number", cvv)

    /** Types into the "Other" amount field (it has a currency prefix, no hint). */
    private fun App.other(amount: String): App {
        current.findViewById<EditText>(R.id.amount)!!.setText(amount)
        return settle(2)
    }

    /** C1: an amount, a saved card and its CVV; the 3-D Secure page opens outside; the receipt shows the top-up code. */
    @Test
    fun topUpWithSavedCard() {
        val before = elecBalance()
        app.topUpScreen().tap("Top up").show("no-amount")
        assertTrue("Amount not selected" in app.texts())
        app.tap("£10").tap("Everyday **** 4242").type("Security number", "123").show("chosen").tap("Top up")
        app.waitFor("Top up code", 40).show("receipt")
        val topUp = topUps().last()
        assertTrue(app.texts().containsAll(listOf(topUp.s("utrn"), topUp.s("id"), "Your Electricity meter 9826100000001010110 has been topped up with £10.00. A receipt has been sent to your email.")))
        assertTrue(app.outside.any { "web/3ds/" in it.data.toString() })
        assertEquals(before + 10, elecBalance(), 0.001)
        app.tap("Done")
        assertTrue(app.current is TabBarActivity)
    }

    /** C2: another card, saved under a nickname, with the address prefilled. */
    @Test
    fun topUpWithNewCardSaved() {
        app.topUpScreen().tap("£20").tap("Use another card").card("5555555555554444").tap("Save card").tap("Next").show("no-nickname")
        assertTrue("Nickname is incorrect" in app.texts())
        app.type("Nickname", "Spare").tap("Next").waitFor("HX1 1AA").show("address").tap("Top up")
        app.waitFor("Top up code", 40).show("receipt")
        assertTrue("************4444" in app.texts())
        assertEquals("Spare", backend.data.getAsJsonArray("payment_cards").last().asJsonObject.s("NickName"))
        assertEquals(20.0, topUps().last().d("amount"), 0.0)
    }

    /** The checks before paying (amount range, CVV) and a payment the card issuer declines. */
    @Test
    fun wrongAmountWrongCvvAndDeclinedCard() {
        app.topUpScreen().tap("Other").other("200").tap("Everyday **** 4242").type("Security number", "12").tap("Top up").show("invalid")
        assertTrue(app.texts().containsAll(listOf("Invalid amount", "Security number is incorrect")))
        app.other("50").type("Security number", "000").tap("Top up")
        app.waitFor("Your card issuer declined the payment.", 40).show("declined")
        assertEquals(3, topUps().size)
    }

    /** C3: a guest tops up from the welcome screen with a top-up card number and a new card, then is asked to note the code. */
    @Test
    fun guestTopUp() {
        app.offering(LoginScreenType.MySmartE(allowPhone = true)).launch().tap("Guest top up").tap("Next").show("empty")
        assertTrue(app.texts().containsAll(listOf("Energy not selected", "Invalid top up card number", "Enter email or phone")))
        app.tap("Gas").type("Top up card number", "9826100000001010220").type("Email", "guest@example.com").tap("Next")
        app.tap("£15").tap("Next").card("4000056655665556").tap("Top up")
        app.waitFor("Top up code", 40).show("receipt")
        assertEquals("gas", topUps().last().s("fuel"))
        app.tap("Done").waitFor("Back to confirmation details").show("note").tap("Continue")
        assertTrue(app.current !is TopUpActivity)
    }

    /** C4 (a prepaid brand): the Top-up tab shows each fuel's balance and payments as the backend holds them; a top-up just made is among them. */
    @Test
    fun balanceAndPayments() {
        app.topUpScreen().tap("£10").tap("Everyday **** 4242").type("Security number", "123").tap("Top up").waitFor("Top up code", 40).tap("Done")
        app.tab("Top-up").waitFor("My payments header").show("electricity")
        assertTrue(listOf("£33.40", "£10.00", "£30.00", "£20.00").all { it in app.seen() } && "£15.00" !in app.seen())
        app.views<TabLayout>().single().getTabAt(1)!!.select()
        assertTrue(listOf("£11.80", "£15.00").all { it in app.settle().show("gas").seen() })
    }

    /** C5 (a prepaid brand): a payment of the Top-up tab opens its details: amount, top-up code in fives, reference. */
    @Test
    fun topUpDetails() {
        app.prepaid().home().tab("Top-up").tap("£30.00").show("details")
        assertEquals("TopUpDetailsActivity", app.current.javaClass.simpleName)
        assertTrue(app.texts().containsAll(listOf("£30.00", "55123 40987 65432 19012", "PAY-5003")))
    }
}
