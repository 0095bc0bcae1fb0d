package io.jalvolia.core.main_menu.ui.settings

import android.content.Intent
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.SettingsTariffActivity
import io.jalvolia.backend.a
import io.jalvolia.backend.objs
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import io.jalvolia.host.webPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingsTest : HostTest() {
    /** A1, A14, A15, A5, A16: the account's read-only pages show what the backend holds. */
    @Test
    fun accountPagesShowTheUsersData() {
        app.account().show("settings")
        app.tap("Personal details").show("personal-details")
        assertTrue(app.current is PersonalDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Alex Taylor", "alex.taylor@example.com", "+447700900123", "CUST-100200")))
        app.back().tap("Customer information").show("customer-information")
        assertTrue(app.current is CustomerInfoActivity)
        assertTrue(app.texts().containsAll(listOf("1 High Street, Halifax HX1 1AA", "Customer number", "Name", "Email", "Phone number", "Address")))
        assertTrue(listOf("customer_number", "phone", "address").none { it in app.texts() })
        app.back().tap("Billing details").show("billing-details")
        assertTrue(app.current is BillingDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Example Bank", "****6789", "Direct debit", "Account holder", "Sort code")))
        app.back().tap("My tariff").show("tariff")
        assertTrue(app.current is SettingsTariffActivity)
        assertTrue(app.texts().containsAll(listOf("Fixed Saver 2025", "24.50 p/kWh", "Download contract (PDF)")))
        app.back().tap("Marketing preferences").show("marketing")
        assertTrue(app.current is MarketingPrefsActivity)
        assertTrue(app.texts().containsAll(listOf("Offers by email", "Offers by text message")))
        // A change the backend refuses shows the error and keeps the preferences on screen.
        backend.data.a("marketing_preferences").objs.first().addProperty("updatable", false)
        app.tap("Offers by email").waitFor("Your preferences could not be saved. Please try again.")
        assertTrue(app.texts().containsAll(listOf("Offers by email", "Offers by text message")))
    }

    /** A5: the contract download hands the agreement's PDF to a viewer; without one, the error dialog shows. */
    @Test
    fun tariffContractOpensItsPdf() {
        app.account().tap("My tariff").tap("Download contract (PDF)")
        val view = app.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        assertTrue(File(app.current.externalCacheDir ?: app.current.cacheDir, view.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1).contains("(Agreement AGR-"))
        backend.accounts.forEach { it.addProperty("ext_ref", "gone") }
        app.tap("Download contract (PDF)").waitFor("General error").show("contract-error")
    }

    /** A11, K1: contact rows come from the brand's CONTACT block and open the mail app or the chat. */
    @Test
    fun contactUsOpensTheMailApp() {
        app.account().scrollTo("Contact").tap("Contact").show("contact")
        app.tap("support@example.com")
        assertEquals("mailto", app.outside.last().data?.scheme)
        // K1: the chat row has the backend issue a token for the chat SDK's installation.
        app.tap("Chat button").show("chat")
        assertTrue(backend.calls.any { it.startsWith("POST /thirdparty/ringcentral/token") })
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().none { it.isShowing })
    }

    /** A6: with two homes, one row lists them. */
    @Test
    fun myHomesListsBothHomes() {
        app.account().tap("Home details").show("my-homes")
        assertTrue(app.texts().containsAll(listOf("Home", "Cottage")))
        app.tap("Cottage").show("cottage")
    }

    /** A18 */
    @Test
    fun logOutEndsTheSession() {
        app.account().scrollTo("Logout").tap("Logout").tap("Yes logout").waitFor("Sign in").show("logged-out")
        assertTrue(app.current is LoginActivity)
        assertTrue(backend.calls.any { it.startsWith("POST /users/1/logout") })
    }

    /** A13, A9, A10: the renewal page the backend names, the PV system, the emergency number dialled. */
    @Test
    fun renewalPvSystemAndEmergencyNumber() {
        app.account().scrollTo("Contract renewal").tap("Contract renewal").show("contract-renewal")
        assertEquals("${backend.base}web/contract-renewal", app.webPage())
        app.back().scrollTo("PV system").tap("PV system").waitFor("PV-201").show("pv-system")
        assertTrue(app.texts().containsAll(listOf("20/11/2023", "4.20 kWp")))
        app.back().scrollTo("Emergency phone number").tap("Emergency phone number").tap("+46 8 000 00 99")
        assertEquals("tel:+46 8 000 00 99", app.outside.last().data.toString())
    }

    /** A19-A22: web pages from the account list, in the app or in the browser as each row has it. */
    @Test
    fun webPagesOpenFromSettings() {
        app.account().scrollTo("View update tariff").tap("View update tariff").show("update-tariff")
        assertEquals("${backend.base}web/update-tariff/1", app.webPage())
        app.back().tap("Invoice preference")
        assertEquals("${backend.base}web/invoice-preference?first=Alex&last=Taylor&email=alex.taylor%40example.com&customer=CUST-100200", app.outside.last().data.toString())
        app.scrollTo("Meter connection").tap("Meter connection").show("meter-connection")
        assertTrue(app.webPage()!!.startsWith("${backend.base}web/connect-meter"))
        app.back().scrollTo("Privacy policy").tap("Privacy policy")
        assertEquals("${backend.base}web/privacy", app.outside.last().data.toString())
        app.tap("Hourly tariff").show("hourly-tariff")
        assertEquals("${backend.base}web/hourly-tariff", app.webPage())
        app.back().tap("Tariff guide")
        assertEquals("${backend.base}web/tariff-guide.pdf", app.outside.last().data.toString())
        app.scrollTo("FAQ").tap("FAQ")
        assertEquals("${backend.base}web/faq", app.outside.last().data.toString())
    }
}
