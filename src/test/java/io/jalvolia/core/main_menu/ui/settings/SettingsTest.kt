package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : HostTest() {
    @Test
    fun personalDetailsShowTheUser() {
        app.account(backend).show("settings").tap("Personal details").show("personal-details")
        assertTrue(app.current is PersonalDetailActivity)
        assertTrue(app.texts().containsAll(listOf("alex.taylor@example.com", "+447700900123")))
    }

    @Test
    fun logOutEndsTheSession() {
        app.account(backend).scrollTo("Logout").tap("Logout").tap("Yes logout").waitFor("Sign in").show("logged-out")
        assertTrue(app.current is LoginActivity)
        assertTrue(backend.calls.any { it.startsWith("POST /users/1/logout") })
    }
}
