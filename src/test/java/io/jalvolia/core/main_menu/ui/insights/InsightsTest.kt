package io.jalvolia.core.main_menu.ui.insights

import android.view.View
import com.github.mikephil.charting.charts.Chart
import com.google.android.material.chip.Chip
import io.jalvolia.backend.Energy
import io.jalvolia.backend.s
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.R
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.login.entry
import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import io.jalvolia.host.tab
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InsightsTest : HostTest() {
    private val monthYear = DateTimeFormatter.ofPattern("MMMM yyyy")

    /** The entries of the first data set (consumption) of the chart on screen, once they are as [expected] (at most 20 s). */
    private fun App.bars(expected: (List<Float>) -> Boolean = { it.isNotEmpty() }): List<Float> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val sets = views(Chart::class.java).firstOrNull()?.data?.dataSets
            val bars = sets?.firstOrNull()?.values?.map { it.y }.orEmpty()
            if (expected(bars) || System.currentTimeMillis() > end) return bars
            settle(1)
        }
    }

    /** The data sets (their values) of the chart on screen, once they are as [expected] (at most 20 s). */
    private fun App.sets(expected: (List<List<Float>>) -> Boolean): List<List<Float>> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val sets = views(Chart::class.java).firstOrNull()?.data?.dataSets.orEmpty().map { it.values.map { e -> e.y } }
            if (expected(sets) || System.currentTimeMillis() > end) return sets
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
        val days = month.minusMonths(1).lengthOfMonth()
        assertEquals(days, app.bars { it.size == days }.size)
    }

    /** Picks [name] in the fuel spinner. */
    private fun App.fuel(name: String) = apply { views<View>().first { it.id == R.id.sourceSpinner }.performClick() }.settle().choose(name)

    /** E8: under the month's chart in £ (the home's gas; its electricity, with import and export, is in kWh) come the comparison with the month before and the month's bill breakdown. */
    @Test
    fun cardsUnderTheChart() {
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear)).fuel("Gas").waitFor("Bill breakdown for the month").show("cards")
        val end = System.currentTimeMillis() + 20_000
        while (app.texts().none { it.startsWith("You paid") && it.contains("than previous month") } && System.currentTimeMillis() < end) app.settle(1)
        assertTrue(app.texts().any { it.startsWith("You paid") && it.contains("than previous month") })
    }

    /** E8: with the breakdown card on, the ongoing month says so; the same month a year back does not. */
    @Test
    fun breakdownOfTheMonth() {
        val repo = entry<AppStructureRepositoryEntryPoint>().appStructureRepository()
        repo.setInsightsCards(InsightsPeriod.MONTH, repo.getInsightsCards(InsightsPeriod.MONTH) + InsightsCard.DISAGGREGATION_CARD)
        val month = YearMonth.now()
        app.home().tab("Insights").waitFor(month.format(monthYear)).scrollTo("What consumed the most current")
        repeat(12) { app.arrow(R.id.ivLeftArrow) }
        app.waitFor(month.minusYears(1).format(monthYear)).scrollTo("What consumed the most").show("breakdown-last-year")
        assertFalse("What consumed the most current" in app.texts())
    }

    /** E1, E3: the Year tab shows this year's monthly bars; the left arrow pages to last year. */
    @Test
    fun yearlyChartAndPaging() {
        val year = LocalDate.now().year
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear)).tap("Year").waitFor("$year").show("year")
        assertTrue(app.bars().isNotEmpty())
        app.arrow(R.id.ivLeftArrow).waitFor("${year - 1}").show("previous-year")
        assertEquals(12, app.bars { it.size == 12 }.size)
    }

    /** E5, E1, E4: the Day tab asks for high-resolution consent; once given, it shows today's hourly import; the left arrow pages to the whole day before. */
    @Test
    fun dailyChartAndPaging() {
        val consent = backend.data.getAsJsonArray("consents").map { it.asJsonObject }.first { it["name"].asString == "consent_high_res_data" }
        val day = DateTimeFormatter.ofPattern("cccc, d MMM yyyy")
        val today = LocalDateTime.now().minusHours(1).toLocalDate() // data that ends at midnight belongs to the day before
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear)).tap("Day").waitFor("Title insights").show("consent").tap("Accept")
        app.waitFor(today.format(day)).show("day")
        assertTrue(consent["given_consent"].asBoolean)
        assertEquals(24, app.bars { it.size == 24 }.size)
        app.arrow(R.id.ivLeftArrow).waitFor(today.minusDays(1).format(day)).show("previous-day")
        assertTrue(app.bars { it.size == 24 && it.last() > 0 }.last() > 0) // the whole day (its import is 0 while the PV covers the home)
    }

    /** E7: the Temperature chip takes the temperature line (the chart's last set) off the month's chart and puts it back. */
    @Test
    fun temperatureOverlay() {
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear))
        val days = app.sets { it.size > 1 && it.last().isNotEmpty() }.first().size
        assertEquals(days, app.sets { it.last().isNotEmpty() }.last().size)
        app.views<Chip>().first { it.text == "Temperature" }.performClick()
        assertTrue(app.sets { it.last().isEmpty() }.last().isEmpty())
        app.views<Chip>().first { it.text == "Temperature" }.performClick()
        assertEquals(days, app.sets { it.last().isNotEmpty() }.last().size)
    }

    /** E6: the fuel spinner picks gas (the toggle then offers £ and kWh, starting on £); the toggle switches the gas bars to kWh. */
    @Test
    fun unitAndFuel() {
        val home = backend.locations.first { it.s("id") == "101" }
        val day1 = YearMonth.now().atDay(1).atStartOfDay()
        fun first(fuel: String, entity: String, cost: Boolean) = Energy.series(day1, day1.plusDays(1), "day") {
            Energy.hourly(home, fuel, entity, it) * if (cost) Energy.unitRate(home, fuel) else 1.0 }.single()!!
        fun shows(v: Double) = assertEquals(v, app.bars { it.isNotEmpty() && Math.abs(it[0] - v) < 0.01 }.first().toDouble(), 0.01)
        app.home().tab("Insights").waitFor(YearMonth.now().format(monthYear))
        shows(first("elec", "import", false))
        app.fuel("Gas").waitFor("£").show("gas-cost")
        shows(first("gas", "consumption", true))
        app.tap("kWh").show("gas-energy")
        shows(first("gas", "consumption", false))
    }
}
