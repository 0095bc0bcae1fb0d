package io.jalvolia.core.main_menu

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.backend.Energy
import io.jalvolia.backend.s
import io.jalvolia.core.debug_settings.DebugSettingsActivity
import io.jalvolia.core.info.view.FutureTariffActivity
import io.jalvolia.core.login.chooseMainHome
import io.jalvolia.core.login.prepaid
import io.jalvolia.core.login.tabs
import io.jalvolia.core.ui_components.PriceWidget
import io.jalvolia.host.HostTest
import io.jalvolia.host.webPage
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main tab screen and the home cards, reached from the app's start. */
class HomeTest : HostTest() {
    /** C1, D1, D2, D4, D6, D7, D9, D16, D17: after sign-in the home tab loads the location's data into its cards. */
    @Test
    fun homeLoadsTheLocationsCards() {
        app.home()
        listOf("Pay in store", "Production", "Smart Charging", "Report outages", "Claim and request").forEach { app.waitFor(it) }
        app.show("home")
        assertTrue(app.current is TabBarActivity)
        val texts = app.texts()
        listOf("°C", "Account balance", "Latest bill", "View all bills", "Set new budget", "Submit read", "View detail")
            .forEach { assertTrue("$it: $texts", texts.any { t -> it in t }) }
        listOf("weather", "homeprofile/image", "accountbalance", "budgets", "marketprice/price-summary")
            .forEach { assertTrue(it, backend.calls.any { c -> "locations/101/$it" in c || "BA-1001/$it" in c }) }
    }

    /** C2: the bottom bar switches tabs; Back from another tab returns to Home. */
    @Test
    fun tabsSwitchAndBackReturnsHome() {
        app.home()
        tab(MenuScreen.INSIGHTS).show("insights")
        assertTrue("Month" in app.seen())
        tab(MenuScreen.BILLS).show("bills")
        assertTrue("Previous bills" in app.seen())
        app.back()
        assertTrue("View all bills" in app.texts() && "Previous bills" !in app.seen())
    }

    private fun tab(screen: MenuScreen) = app.apply { views<BottomNavigationView>().single().selectedItemId = screen.menuItemId }.settle()

    /** D2, D9, D13: cards lead to the bills tab, the new budget and the meter read screens. */
    @Test
    fun cardsLeadOn() {
        app.home().scrollTo("View all bills").tap("View all bills")
        assertTrue("Previous bills" in app.seen())
        app.back().scrollTo("Set new budget").tap("Set new budget")
        assertEquals("CreateBudgetActivity", app.current.javaClass.simpleName)
        app.back().scrollTo("Submit read").tap("Submit read")
        assertEquals("SubmitMeterReadActivity", app.current.javaClass.simpleName)
    }

    /** C5: the toolbar spinner switches the location; the cards load the other home's data. */
    @Test
    fun switchLocation() {
        app.home().tap("Home").choose("Cottage").waitFor("Cottage").show("cottage")
        assertTrue(backend.calls.any { "locations/102/weather" in it })
    }

    /** D8, D5: a home without PV shows this month's CO2 and consumption as the backend computes them; the card leads to the month in Insights. */
    @Test
    fun co2AndConsumptionSummary() {
        val cottage = backend.locations.first { it.s("id") == "102" }
        val month = YearMonth.now()
        // Shown rounded, and within an hour's use: the backend counts the hours past when the app asked.
        fun total(co2: Double) = Energy.total(month.atDay(1).atStartOfDay(), LocalDateTime.now()) { Energy.consumption(cottage, "elec", it) * co2 }
        fun shown(prefix: String, suffix: String) = app.texts().firstOrNull { it.startsWith(prefix) && it.endsWith(suffix) }
            ?.removePrefix(prefix)?.removeSuffix(suffix)?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
        app.home().tap("Home").choose("Cottage").waitFor("Cottage").scrollTo("View monthly insights")
        // The cards follow the switch as each of their sources loads the other home's data.
        val end = System.currentTimeMillis() + 30_000
        while (Math.abs(shown("", " kWh") - total(1.0)) > 1.5 && System.currentTimeMillis() < end) app.settle(1)
        app.show("co2-consumption")
        assertEquals(total(1.0), shown("", " kWh"), 1.5)
        assertEquals(total(0.233), shown("", " kg CO2 this month"), 1.0)
        assertTrue("Your consumption in month ${month.format(DateTimeFormatter.ofPattern("LLLL"))}" in app.texts())
        app.tap("View monthly insights").waitFor(month.format(DateTimeFormatter.ofPattern("MMMM yyyy"))).show("cottage-month")
        assertTrue(listOf("Month", "Cottage").all { it in app.seen() })
    }

    /** D16: a tip of the energy advisor opens its page; a home whose meter is not connected offers the connect page. */
    @Test
    fun adviceAndConnectMeterCards() {
        backend.locations.first().addProperty("connection", "not_connected")
        app.home().scrollTo("View new tips")
        app.tap(listOf("Lower the thermostat", "Switch to LED").first { it in app.texts() }).show("advice")
        assertTrue(app.current.intent.getStringExtra("url")!!.contains("web/energy-advisor"))
        app.back().tap("Connect button").show("connect-meter")
        assertTrue(app.current.intent.getStringExtra("url")!!.contains("web/connect-meter"))
    }

    /** D3 (a prepaid brand): the balance cards show each fuel's balance; the info button explains it. */
    @Test
    fun balanceCards() {
        app.prepaid().home().scrollTo("Header Gas").show("balances")
        assertTrue(app.texts().containsAll(listOf("Your balance is £23.40.", "Your balance is £11.80.")))
        app.tapIcon("Balance information").waitFor("Information message dcc")
    }

    /** D3 (a prepaid brand): a balance card's "View payments" opens the Top-up tab at that fuel's payments. */
    @Test
    fun viewPaymentsOpensTopUpTab() {
        app.prepaid().home().scrollTo("View payments").tap("View payments").waitFor("My payments header").show("payments")
        assertEquals(MenuScreen.TOP_UP.menuItemId, app.views<BottomNavigationView>().single().selectedItemId)
        assertTrue(listOf("£23.40", "£30.00").all { it in app.seen() })
    }

    /** C2, M2: a brand whose bar holds a web tab shows its link's page there. */
    @Test
    fun webTab() {
        app.tabs(MainTab.HOME, MainTab.INSIGHTS, MainTab.WEB, MainTab.ACCOUNT, link = "energy-tips").home()
        tab(MenuScreen.WEB).show("web")
        assertEquals("${backend.base}web/energy-tips", app.webPage())
    }

    /** C2: a brand whose bar holds the EV tab shows its link's page there. */
    @Test
    fun evTab() {
        app.tabs(MainTab.HOME, MainTab.INSIGHTS, MainTab.EV, MainTab.ACCOUNT, link = "ev-charging").home()
        tab(MenuScreen.EV).show("ev")
        assertEquals("${backend.base}web/ev-charging", app.webPage())
    }

    /** C4: with nothing told about the home yet, choosing the main home leads to the home-profile prompt. */
    @Test
    fun homeProfilePromptAfterChoosingHome() {
        backend.data.getAsJsonObject("home_profile").getAsJsonArray("properties").forEach { (it as JsonObject).add("value", JsonNull.INSTANCE) }
        app.signIn().chooseMainHome("Cottage").waitFor("Skip for now").show("prompt")
        app.tap("Skip for now")
        assertTrue(app.current is TabBarActivity)
        assertTrue("View all bills" in app.texts())
    }

    /** C6: the main screen asks to post notifications (the bell: NotificationsTest). C7, C3: with their flags on (debug settings) it offers the price widget and an "Invoices" shortcut, which opens the bills tab. */
    @Test
    fun widgetAndShortcutFollowTheirFlags() {
        val context = RuntimeEnvironment.getApplication()
        fun widget() = context.packageManager.getComponentEnabledSetting(ComponentName(context, PriceWidget::class.java))
        app.home()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(app.current).lastRequestedPermission.requestedPermissions)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, widget())
        app.current.startActivity(Intent(app.current, DebugSettingsActivity::class.java))
        app.tap("Show app widgets").tap("Show app shortcuts").tap("Save").close().launch().waitFor("View all bills")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, widget())
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).single()
        assertEquals("Invoices", shortcut.shortLabel)
        app.close().launch(shortcut.intent).waitFor("Previous bills").show("shortcut")
        assertTrue("Previous bills" in app.seen())
    }

    /** C1: a user without any location is told so and can only log out. */
    @Test
    fun noLocationOffersLogout() {
        backend.data.add("locations", JsonArray())
        app.signIn().waitFor("No location error").show("no-location").tap("Logout")
        assertEquals("LoginActivity", app.current.javaClass.simpleName)
    }

    /** D16, L1: the info card lists the backend's home-page link cards; a tap opens the card's link. */
    @Test
    fun infoLinkCardOpensItsLink() {
        val (title, content, label) = backend.data.getAsJsonArray("link_cards")[0].asJsonObject.let { c -> listOf("title", "content", "button_label").map { c.s(it)!! } }
        app.home().scrollTo(title).show("info-cards")
        assertTrue(listOf(content, label, "Your new tariff").all { it in app.texts() })
        assertTrue("Understand your graph" !in app.texts())
        app.tap(title)
        assertTrue(app.outside.last().data.toString().endsWith("web/winter-tips"))
    }

    /** L2: a card of group 3 or 4 opens the future tariff screen; its button opens the card's link. */
    @Test
    fun futureTariffCard() {
        app.home().scrollTo("Your new tariff").tap("Your new tariff").waitFor("View realistic calculation").show("future-tariff")
        assertTrue(app.current is FutureTariffActivity)
        assertTrue(app.texts().any { it.startsWith("Thank you for showing an interest") } && app.texts().any { it.startsWith("The savings that you saw") })
        app.tap("View realistic calculation")
        assertTrue(app.outside.last().data.toString().endsWith("web/future-tariff"))
    }
}
