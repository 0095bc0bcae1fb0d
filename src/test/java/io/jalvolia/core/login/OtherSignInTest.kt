package io.jalvolia.core.login

import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The other ways in: e-mail with account number, BankID, the web (Keycloak) sign-in, sign-up. */
class OtherSignInTest : HostTest() {
    /** B7: e-mail and account number, then the link as by e-mail. */
    @Test
    fun emailAndAccountNumber() {
        app.offering(LoginScreenType.EmailAccount).launch().show("email-account")
        app.type("Email address", "alex.taylor@example.com").type("Account number", "1234").tap("Sign in")
        assertTrue("Provide correct account number" in app.texts())
        app.type("Account number", "CUST-100200").tap("Sign in").tap("Accept")
        assertTrue(app.onMainScreen)
        assertTrue(backend.calls.any { it.startsWith("POST /authentication/login/magiclink") })
    }

    /** B8: BankID: the BankID app is asked to sign (outside), the order completes on the next poll. */
    @Test
    fun bankId() {
        app.launch().tap("Login via BankID").tap("Accept")
        assertTrue(app.outside.any { it.data.toString().startsWith("https://app.bankid.com/?autostarttoken=") })
        assertTrue(app.onMainScreen)
    }

    /** B8 error: an order the BankID app failed shows the error. */
    @Test
    fun bankIdFailed() {
        backend.ticketError = "failed"
        app.launch().tap("Login via BankID").waitFor("failed").show("bankid-failed")
    }

    /** B9: the web sign-in page (Keycloak) signs in; its redirect back tells the app, the ticket resolves. */
    @Test
    fun keycloakWeb() {
        app.offering(LoginScreenType.KeycloakWeb).launch().tap("Sign in").show("keycloak-page")
        val ticket = backend.tickets.keys.last()
        app.browse("${backend.base}authentication/oauthresponse/keycloak?ticket=$ticket&username=alex&password=secret").tap("Accept")
        assertTrue(app.onMainScreen)
    }

    /** B10: sign up on the web page; its success redirect shows the result, then the e-mail sign-in. */
    @Test
    fun signUpByLink() {
        app.launch().tap("Sign up").browse("${backend.base}web/signup/submit?email=sam%40example.com")
        app.waitFor("Successfully created new account.\nYou will be redirected to the Login page.").show("signed-up")
        assertEquals("sam@example.com", backend.data.getAsJsonArray("signups")[0].asString)
        app.type("Email address", "sam@example.com")
    }

    /** B10 error: a sign-up the page refuses shows the error, then the login again. */
    @Test
    fun signUpRefused() {
        app.launch().tap("Sign up").browse("${backend.base}web/signup/submit?email=sam")
        app.waitFor("Something went wrong during the registration of your account.\nPlease try again.").waitFor("Login via BankID", 10)
    }
}
