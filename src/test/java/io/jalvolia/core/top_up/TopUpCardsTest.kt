package io.jalvolia.core.top_up

import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test

class TopUpCardsTest : HostTest() {
    @Test
    fun payInStoreWithBarcode() {
        app.mainHome().scrollTo("Card action").tap("Card action").waitFor("9826100000001010110").show("meters")
        app.tap("Top up").waitFor("Barcode explanation 9826100000001010110 Electricity").show("barcode")
        assertTrue(backend.calls.any { "balance-topup-card?fuel=elec" in it })
    }
}
