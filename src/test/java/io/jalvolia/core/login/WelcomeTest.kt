package io.jalvolia.core.login

import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.top_up.TopUpActivity
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the login screens show before the user signs in. */
class WelcomeTest : HostTest() {
    /** B2: the brand's welcome pages, swiped through; a "\n" in a page's text is a line break, not shown as written. */
    @Test
    fun welcomePages() {
        val repo = entry<AppStructureRepositoryEntryPoint>().appStructureRepository()
        repo.welcomeScreens = repo.welcomeScreens.map { it.copy(body = it.body.replace(" and ", "\\nand ")) }
        app.launch()
        assertTrue("Welcome" in app.texts())
        assertFalse("Top up in seconds" in app.texts())
        app.swipe().show("welcome-2")
        assertTrue("Top up in seconds" in app.texts())
        assertTrue("See your balance and top up from home" in app.texts())
    }

    /** B3: the pre-login message opens its dialog; the login help shows the support mail and phone. */
    @Test
    fun preLoginMessageAndHelp() {
        app.launch().recreate().tap("Help us improve the app").waitFor("What do you think?").show("message").tap("OK")
        app.tap("Trouble signing in?").waitFor("Help with signing in").show("help")
        assertTrue("+46 8 000 00 00" in app.texts())
        app.tap("support@example.com")
        assertEquals("mailto:support@example.com", app.outside.last().data.toString())
    }

    /** B13: the pay-as-you-go brand's welcome: guest top-up, the store finder (a web page outside), help, sign in. */
    @Test
    fun mySmartEWelcome() {
        app.offering(LoginScreenType.MySmartE(allowPhone = true)).launch().show("mysmarte")
        app.tap("Find store")
        assertTrue(app.outside.last().data.toString().startsWith("https://consumer.paypoint.com"))
        app.tap("Help").waitFor("Help with signing in").tap("Ok")
        app.tap("Sign in").waitFor("Email address/Phone number")
        app.close().launch().tap("Guest top up")
        assertTrue(app.current is TopUpActivity)
    }
}
