package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.SettingsTariffActivity
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
        assertTrue("1 High Street, Halifax HX1 1AA" in app.texts())
        app.back().tap("Billing details").show("billing-details")
        assertTrue(app.current is BillingDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Example Bank", "****6789")))
        app.back().tap("My tariff").show("tariff")
        assertTrue(app.current is SettingsTariffActivity)
        assertTrue(app.texts().containsAll(listOf("Fixed Saver 2025", "24.50 p/kWh", "Download contract (PDF)")))
        app.back().tap("Marketing preferences").show("marketing")
        assertTrue(app.current is MarketingPrefsActivity)
        assertTrue(app.texts().containsAll(listOf("Offers by email", "Offers by text message")))
    }

    /** A11: contact rows come from the brand's CONTACT block and open the mail app. */
    @Test
    fun contactUsOpensTheMailApp() {
        app.account().scrollTo("Contact").tap("Contact").show("contact")
        app.tap("support@example.com")
        assertEquals("mailto", app.outside.last().data?.scheme)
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
}
