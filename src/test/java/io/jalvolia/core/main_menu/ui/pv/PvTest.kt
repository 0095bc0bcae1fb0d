package io.jalvolia.core.main_menu.ui.pv

import io.jalvolia.backend.Energy
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class PvTest : HostTest() {
    /** G1: the PV tab's production card shows yesterday's production as the backend computes it from its 15-minute data. */
    @Test
    fun production() {
        val home = backend.locations.first { it["id"].asString == "101" }
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay()
        val expected = Energy.total(yesterday, yesterday.plusDays(1)) { Energy.production(home, it) }
        app.home().tab("PV").waitFor("View history")
        val end = System.currentTimeMillis() + 20_000
        while (app.texts().none { it.startsWith("Value at time") } && System.currentTimeMillis() < end) app.settle(1)
        app.show("pv")
        val shown = app.texts().dropWhile { it != "View history" }.drop(3).first { it.endsWith(" kWh") }
        assertEquals(expected, shown.removeSuffix(" kWh").toDouble(), 0.05)
    }
}
