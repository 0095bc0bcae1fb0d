package io.jalvolia.core.top_up

import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import org.junit.Test

class ExploreTest : HostTest() {
    private fun step(name: String, block: App.() -> Unit) {
        try { app.block() } catch (e: Throwable) { println("!! STEP $name FAILED: $e"); e.printStackTrace(System.out) }
        try { app.show(name) } catch (e: Throwable) { println("!! SHOW $name FAILED: $e") }
    }

    @Test fun ev() { app.mainHome(); step("ev") { scrollTo("Battery 54%").tap("Battery 54%") }; step("charge") { tap("Charge now!") } }
    @Test fun topup() { app.mainHome(); step("pay-in-store") { scrollTo("Card action").tap("Card action") }; step("barcode") { tap("Top up") } }
    @Test fun claim() { app.mainHome(); step("claim") { scrollTo("Claim and request").tap("Claim and request") }; step("sel") { tap("Select") } }
}
