package io.jalvolia.core.login

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** B5: the pay-as-you-go brand signs in by phone: an SMS code. */
class PhoneSignInTest : HostTest() {
    private fun codeScreen() = app.offering(LoginScreenType.MySmartE(allowPhone = true)).launch().tap("Sign in")
        .type("Email address/Phone number", "+447700900123").show("phone").tap("Sign in").waitFor("Enter your code")

    @Test
    fun phoneAndSmsCode() {
        codeScreen().type("Code", "123456").show("code").tap("Verify")
        assertTrue(app.onMainScreen)
        assertEquals("alex.taylor@example.com", storedUser()!!.email)
    }

    /** A wrong code shows its dialog and goes back to the phone number. */
    @Test
    fun wrongCode() {
        codeScreen().type("Code", backend.wrongSmsCode).tap("Verify").waitFor("Invalid code").show("wrong-code").tap("Ok")
        assertTrue(app.current is LoginActivity)
        assertTrue("Email address/Phone number" in app.texts())
    }
}
