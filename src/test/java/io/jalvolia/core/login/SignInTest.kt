package io.jalvolia.core.login

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in by e-mail magic link (the brand's own login types), and what follows it. */
class SignInTest : HostTest() {
    private val email = "alex.taylor@example.com"

    /** B4: the e-mail link is sent, opened (the stand-in's ticket resolves), the terms accepted: the main screen. */
    @Test
    fun emailMagicLink() {
        backend.ticketsPending = true
        app.launch().tap("Sign in").type("Email address", email).tap("Sign in").waitFor("Check email inbox").show("link-sent")
        backend.ticketsPending = false
        app.waitFor("Accept").tap("Accept").show("signed-in")
        assertTrue(app.onMainScreen)
        assertEquals(email, storedUser()!!.email)
    }

    /** B4 errors: a wrong address is refused on the spot; tickets the backend fails show their dialog and go back. */
    @Test
    fun magicLinkErrors() {
        app.launch().tap("Sign in").type("Email address", "alex.taylor").tap("Sign in")
        assertTrue("Provide correct email" in app.texts())
        for ((code, title) in listOf("no_location_error" to "No location error", "third_party_error" to "Third party error", "ticket_not_found" to "Error")) {
            backend.ticketError = code
            app.type("Email address", email).tap("Sign in").waitFor(title).show(code).tap("Ok")
            assertFalse("Check email inbox" in app.texts())
        }
        assertFalse(hasToken())
    }

    /** B1: a second launch after sign-in and set-up goes straight to the main screen's home tab. */
    @Test
    fun signedInUserSkipsLogin() {
        app.home().close().launch().waitFor("View all bills").show("second-launch")
        assertTrue(app.current is TabBarActivity)
    }

    /** B1 rules: a user stored with id 0, or a refresh token past its time, gets the login again. */
    @Test
    fun userZeroOrExpiredTokenShowsLogin() {
        backend.user.addProperty("id", 0)
        app.signIn().close().launch()
        assertTrue(app.current is LoginActivity)

        backend.user.addProperty("id", 1)
        backend.refreshTokenSeconds = 1
        app.tap("Sign in").type("Email address", email).tap("Sign in").waitFor("Choose your main home")
        app.close()
        Thread.sleep(1500)
        app.launch()
        assertTrue(app.current is LoginActivity)
        assertTrue("Sign in" in app.texts())
    }

    /** B11: the link did not come: the user has it sent again from support, and can call support. */
    @Test
    fun linkNotArrivedResendOrCallSupport() {
        backend.ticketsPending = true
        app.launch().tap("Sign in").type("Email address", email).tap("Sign in").tap("Having trouble logging in").show("support")
        app.tap("+46 8 000 00 00")
        assertEquals("tel:+46 8 000 00 00", app.outside.last().data.toString())
        app.tap("Send email again")
        assertEquals(2, backend.calls.count { it.startsWith("POST /authentication/login/magiclink") })
        backend.ticketsPending = false
        app.waitFor("Accept").tap("Accept").show("support-signed-in")
        assertTrue(app.onMainScreen)
    }

    /** B12: the terms are accepted (stored by the backend); declining them logs out and clears what was stored. */
    @Test
    fun acceptOrDeclineTerms() {
        app.launch().tap("Sign in").type("Email address", email).tap("Sign in").waitFor("Accept").show("terms")
        app.tapIcon("Cancel").show("declined")
        assertTrue(app.current is LoginActivity)
        assertNull(storedUser())
        assertFalse(hasToken())
        assertFalse(backend.data.getAsJsonArray("consents")[0].asJsonObject["given_consent"].asBoolean)

        app.back().type("Email address", email).tap("Sign in").tap("Accept")
        assertTrue(app.onMainScreen)
        assertTrue(backend.data.getAsJsonArray("consents")[0].asJsonObject["given_consent"].asBoolean)
    }
}
