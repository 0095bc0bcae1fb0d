package io.jalvolia.core.main_menu.ui.insights

import com.github.mikephil.charting.charts.CombinedChart
import io.jalvolia.host.HostTest
import org.junit.Test

class ScratchTest : HostTest() {
    private fun step(name: String, block: () -> Unit) {
        runCatching(block).onFailure { println("!! $name: $it") }
        runCatching { app.show(name) }
        println("SEEN $name: ${app.seen()}")
        app.views<CombinedChart>().forEach { c ->
            println("CHART ${c.javaClass.simpleName}: " + c.data?.dataSets?.joinToString(" | ") { s -> "${s.label}=" + s.values.joinToString(",") { "${it.x}:${it.y}" } })
        }
    }

    @Test
    fun explore() {
        step("signin") { app.signIn() }
        step("picked") { app.waitFor("Choose your main home").choose("Cottage").choose("Home") }
        step("continued") { app.tap("Continue").settle(10) }
        step("insights") { app.tap("Insights").settle(10) }
        step("day") { app.tap("Day").settle(10) }
        step("year") { app.tap("Year").settle(10) }
        step("bills") { app.tap("Invoices").settle(10) }
        step("pv") { app.tap("PV").settle(10) }
        println("CALLS " + backend.calls.joinToString("\n"))
    }
}
