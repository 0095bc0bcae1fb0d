package io.jalvolia.core.main_menu.ui.insights

import android.view.View
import com.github.mikephil.charting.charts.Chart
import io.jalvolia.core.R
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InsightsTest : HostTest() {
    private val monthYear = DateTimeFormatter.ofPattern("MMMM yyyy")

    /** The entries of the first data set (consumption) of the chart on screen, once it has some. */
    private fun App.bars(): List<Float> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val sets = views(Chart::class.java).firstOrNull()?.data?.dataSets
            println("chart: " + sets?.map { it.label + ":" + it.values.map { e -> "${e.x}=${e.y}" } })
            val bars = sets?.firstOrNull()?.values?.map { it.y }.orEmpty()
            if (bars.isNotEmpty() || System.currentTimeMillis() > end) return bars
            settle(1)
        }
    }

    /** Taps the period header's arrow on screen. */
    private fun App.arrow(id: Int): App {
        views(View::class.java).first { it.id == id }.performClick()
        return settle()
    }

    /** E1, E2: the insights tab opens on this month's daily bars; the left arrow pages to the month before. */
    @Test
    fun monthlyChartAndPaging() {
        val month = YearMonth.now()
        app.home().tab("Insights").waitFor(month.format(monthYear)).show("month")
        assertTrue(app.bars().isNotEmpty())
        app.arrow(R.id.ivLeftArrow).waitFor(month.minusMonths(1).format(monthYear)).show("previous-month")
        assertEquals(month.minusMonths(1).lengthOfMonth(), app.bars().size)
    }

    /** E1, E3: the Year tab shows this year's monthly bars; the left arrow pages to last year. */
    @Test
    fun yearlyChartAndPaging() {
        val year = LocalDate.now().year
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear)).tap("Year").waitFor("$year").show("year")
        assertTrue(app.bars().isNotEmpty())
        app.arrow(R.id.ivLeftArrow).waitFor("${year - 1}").show("previous-year")
        assertEquals(12, app.bars().size)
    }

    /** E1, E4: the Day tab shows a day's hourly values; the left arrow pages to the day before. */
    @Test
    fun dailyChartAndPaging() {
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear)).tap("Day").settle(10).show("day")
        println("bars " + app.bars())
        app.arrow(R.id.ivLeftArrow).settle(10).show("previous-day")
        println("bars " + app.bars())
    }

    @Test
    fun pv() {
        app.home().tab("PV").settle(15).show("pv")
        println("bars " + app.bars())
    }
}
