/*
 * Each test changes a setting through the Account tab and then reads the fake backend to confirm
 * it was stored. The settings covered are language, a notification switch, the high-resolution
 * consent, the contact form with required and optional messages, and account deletion.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import io.jalvolia.backend.a
import io.jalvolia.backend.b
import io.jalvolia.backend.objs
import io.jalvolia.backend.s
import io.jalvolia.core.R
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings jobs that change what the backend holds. */
class AccountChangesTest : HostTest() {
    /** A3 */
    @Test
    fun languageIsSavedOnTheUser() {
        // Offers two languages so the language screen has a second one to pick.
        backend.data.add("languages", com.google.gson.JsonParser.parseString("[\"en-GB\", \"sv-SE\"]"))
        app.account().scrollTo("Language").tap("Language").show("language")
        // Taps the first text containing either fragment, ignoring case.
        app.tap(app.texts().first { it.contains("wedish", true) || it.contains("vensk", true) }).tap("Save").show("language-saved")
        assertEquals("sv-SE", backend.user.s("language_code"))
    }

    /** A4: a switch turned off is stored when the user goes back. */
    @Test
    fun notificationSettingIsSavedOnBack() {
        app.account().scrollTo("Notifications").tap("Notifications").show("notification-settings")
        app.views<SwitchCompat>().first().performClick()
        // Leaving the screen stores the switch; the test reads the backend only after going back.
        app.back()
        val stored = backend.locations.first().a("notification_settings").objs
        // At least one stored notification setting must now be disabled.
        assertTrue(stored.any { !it.b("enabled") })
    }

    /** B2, B3: the high-resolution data consent is given with its switch; "Learn more" explains it. */
    @Test
    fun highResolutionConsentIsGiven() {
        app.account().scrollTo("Half hour consent").tap("Half hour consent").show("consent")
        app.views<SwitchCompat>().first().performClick()
        app.settle().show("consent-given")
        // single() requires exactly one consent with that name.
        assertTrue(backend.data.a("consents").objs.single { it.s("name") == "consent_high_res_data" }.b("given_consent"))
        app.tap("Learn more").waitFor("Learn more description").show("learn-more")
    }

    /** A12 */
    @Test
    fun contactFormIsSent() {
        app.account().scrollTo("Contact form").tap("Contact form").waitFor("Choose a type")
        app.tap("Choose a type").choose("Billing")
        app.current.findViewById<EditText>(R.id.etDescription)!!.setText("My bill looks too high.")
        app.settle(1).tap("Send").show("form-sent")
        // Exactly one form must have been submitted; its inputs are turned into a key-to-value
        // map.
        val sent = backend.data.a("submitted_forms").objs.single().a("inputs").objs.associate { it.s("key") to it.s("value") }
        assertEquals("My bill looks too high.", sent["message"])
        assertEquals("alex.taylor@example.com", sent["email"])
    }

    /** A form whose message is optional is sent without one. */
    @Test
    fun contactFormWithOptionalMessage() {
        // Marks the message input as not required before the form is opened.
        backend.data.a("forms").objs.single().a("inputs").objs.single { it.s("key") == "message" }.addProperty("is_required", false)
        app.account().scrollTo("Contact form").tap("Contact form").waitFor("Choose a type")
        app.tap("Choose a type").choose("Billing")
        // Send must be enabled with no message typed.
        assertTrue(app.settle(1).views<Button>().first { it.text == "Send" }.isEnabled)
        app.tap("Send").show("optional-sent")
        assertEquals("Billing", backend.data.a("submitted_forms").objs.single().a("inputs").objs.associate { it.s("key") to it.s("value") }["type_of_request"])
    }

    /** A17 */
    @Test
    fun deletingTheAccountSignsOut() {
        app.account().scrollTo("Delete account").tap("Delete account").show("delete-account")
        app.views<Button>().first().performClick()
        app.waitFor("Sign in")
        assertTrue(app.current is LoginActivity)
        assertTrue(backend.user.b("deleted"))
        // After deletion the backend must hold no tokens, and the app must be back on the login
        // screen.
        assertFalse(backend.tokens.isNotEmpty())
    }
}
