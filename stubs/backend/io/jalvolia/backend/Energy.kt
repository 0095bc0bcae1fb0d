// Backend stand-in: the deterministic formulas its energy answers are computed from (hourly use
// from the location's annual estimate, hour of day and season; PV from kWp and daylight; prices,
// temperature and weather), and the bucketing of an hourly value into the period asked for.
package io.jalvolia.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin

object Energy {
    private fun norm(f: (Int) -> Double) = (0..23).map(f).let { v -> v.map { it * 24 / v.sum() } }
    private val elecShape = norm { h -> 0.45 + 0.5 * bell(h, 7.5, 3.0) + 0.95 * bell(h, 19.0, 5.0) + 0.15 * bell(h, 13.0, 8.0) }
    private val gasShape = norm { h -> 0.5 + 0.9 * bell(h, 7.0, 4.0) + 0.8 * bell(h, 19.0, 6.0) }
    private fun bell(h: Int, at: Double, width: Double) = exp(-(h - at).pow(2) / width)

    private fun yearAngle(t: LocalDateTime, shiftDays: Int) = 2 * PI * (t.dayOfYear - shiftDays) / 365.25
    private fun season(t: LocalDateTime, amp: Double) = 1 + amp * cos(yearAngle(t, 15))
    private fun day(t: LocalDateTime) = t.toLocalDate().toEpochDay().toDouble()

    /** Day-to-day variation around 1, the same for a location and day on every call. */
    private fun wobble(t: LocalDateTime, loc: Int) = 1 + 0.12 * sin(day(t) * 2.39 + loc * 0.7)

    /** Cloudiness of the day at the location, 0 (clear) to 1. */
    fun cloud(t: LocalDateTime, loc: Int): Double = (sin(day(t) * 12.9898 + loc * 78.233) * 43758.5453).let { it - floor(it) }

    fun annualKwh(loc: JsonObject, fuel: String): Double {
        val estimate = loc.getAsJsonArray("estimates")?.objs?.filter { it.s("fuel") == fuel && it.s("type") == "consumption" }?.maxByOrNull { it.i("year") }
        return estimate?.let { it.d("energy_wh") / 1000 } ?: loc.o("annual_kwh").get(fuel)?.asDouble ?: throw HttpError(400, "Fuel $fuel not at location ${loc.s("id")}")
    }

    /** kWh used in the hour starting at [t]; [smooth] leaves out the day-to-day variation (forecasts). */
    fun consumption(loc: JsonObject, fuel: String, t: LocalDateTime, smooth: Boolean = false): Double {
        val perHour = annualKwh(loc, fuel) / 8760 * (if (smooth) 1.0 else wobble(t, loc.i("id")))
        return if (fuel == "gas") perHour * season(t, 0.8) * gasShape[t.hour] else perHour * season(t, 0.25) * elecShape[t.hour]
    }

    fun kwp(loc: JsonObject) = loc.a("pv_systems").objs.sumOf { it.d("installation_size_kwp") }

    /** kWh the PV system makes in the hour starting at [t]. */
    fun production(loc: JsonObject, t: LocalDateTime, smooth: Boolean = false): Double {
        val summer = 0.5 - 0.5 * cos(yearAngle(t, -10))
        val daylight = 7.5 + 9 * summer
        val x = (t.hour + 0.5 - (12.5 - daylight / 2)) / daylight
        if (x <= 0 || x >= 1) return 0.0
        val clouds = if (smooth) 0.4 else cloud(t, loc.i("id"))
        return kwp(loc) * 0.75 * sin(PI * x).pow(1.5) * (0.35 + 0.65 * summer) * (1 - 0.7 * clouds)
    }

    /** Money the PV system saves in the hour starting at [t]: own use at the unit rate, the rest exported. */
    fun pvSaving(loc: JsonObject, t: LocalDateTime): Double {
        val c = consumption(loc, "elec", t)
        val pv = production(loc, t)
        return min(c, pv) * unitRate(loc, "elec") + max(pv - c, 0.0) * loc.o("tariff").d("export_rate")
    }

    /** The hourly value of [entity] (consumption, production, import, export) in kWh. */
    fun hourly(loc: JsonObject, fuel: String, entity: String, t: LocalDateTime, smooth: Boolean = false): Double {
        val c = consumption(loc, fuel, t, smooth)
        val p = if (fuel == "elec" && kwp(loc) > 0) production(loc, t, smooth) else 0.0
        return when (entity) {
            "production" -> p
            "import" -> max(c - p, 0.0)
            "export" -> max(p - c, 0.0)
            else -> c
        }
    }

    fun unitRate(loc: JsonObject, fuel: String) = loc.o("tariff").getAsJsonObject(fuel)?.d("unit_rate") ?: throw HttpError(400, "Fuel $fuel not at location ${loc.s("id")}")
    fun standingCharge(loc: JsonObject, fuel: String) = loc.o("tariff").o(fuel).d("standing_charge")

    /** Converts kWh of [entity] into [unit]: energy (Wh, as the app reads it), cost, co2 (kg) or m3. */
    fun inUnit(loc: JsonObject, fuel: String, entity: String, unit: String, kwh: Double) = when (unit) {
        "cost" -> kwh * if (entity == "export") loc.o("tariff").d("export_rate") else unitRate(loc, fuel)
        "co2" -> kwh * if (fuel == "gas") 0.184 else 0.233
        "m3" -> kwh / 11.2
        else -> kwh * 1000
    }

    /** Spot price per kWh in the hour starting at [t]. */
    fun spotPrice(loc: JsonObject, t: LocalDateTime) = unitRate(loc, "elec") *
        (0.6 + 0.5 * elecShape[t.hour] / elecShape.max()) * (1 + 0.1 * cos(yearAngle(t, 15))) * (1 + 0.1 * sin(day(t) * 1.9))

    /** Outdoor temperature (°C) at the location in the hour starting at [t]. */
    fun temperature(loc: JsonObject, t: LocalDateTime) =
        10 - 6.5 * cos(yearAngle(t, 20)) + 3.5 * sin(2 * PI * (t.hour - 9) / 24) + 2 * sin(day(t) * 1.7 + loc.i("id")) - 3 * cloud(t, loc.i("id"))

    fun condition(loc: JsonObject, t: LocalDateTime): String = cloud(t, loc.i("id")).let {
        when {
            it < 0.3 -> if (t.hour in 6..20) "Sunny" else "Clear"
            it < 0.6 -> "Partly cloudy"
            it < 0.85 -> "Cloudy"
            else -> "Rain"
        }
    }

    fun next(t: LocalDateTime, resolution: String): LocalDateTime = when (resolution) {
        "6min" -> t.plusMinutes(6)
        "15min" -> t.plusMinutes(15)
        "30min" -> t.plusMinutes(30)
        "hour" -> t.plusHours(1)
        "day" -> t.plusDays(1)
        "week" -> t.plusWeeks(1)
        "month", "13months" -> t.plusMonths(1)
        "year" -> t.plusYears(1)
        else -> throw HttpError(400, "Unknown resolution $resolution")
    }

    fun buckets(from: LocalDateTime, to: LocalDateTime, resolution: String): List<LocalDateTime> =
        generateSequence(from) { next(it, resolution) }.takeWhile { it < to }.take(20001).toList()
            .also { if (it.size > 20000) throw HttpError(400, "Period too long for resolution $resolution") }

    /**
     * One value per bucket of [resolution] from [from] (inclusive) to [to] (exclusive): the sum (or
     * with [average] the mean) of [hourly] over the bucket's hours, a bucket shorter than an hour
     * taking its share. With [upToNow] only hours already past count, and a bucket not yet begun is null.
     */
    fun series(
        from: LocalDateTime, to: LocalDateTime, resolution: String,
        upToNow: Boolean = true, average: Boolean = false, hourly: (LocalDateTime) -> Double,
    ): List<Double?> {
        val now = LocalDateTime.now()
        return buckets(from, to, resolution).map { start ->
            val end = next(start, resolution)
            if (upToNow && start >= now) return@map null
            val minutes = ChronoUnit.MINUTES.between(start, end)
            if (minutes < 60) return@map round3(hourly(start.truncatedTo(ChronoUnit.HOURS)) * if (average) 1.0 else minutes / 60.0)
            var t = start.truncatedTo(ChronoUnit.HOURS)
            var sum = 0.0
            var n = 0
            while (t < end && !(upToNow && t >= now)) {
                sum += hourly(t)
                n++
                t = t.plusHours(1)
            }
            round3(if (average) sum / max(n, 1) else sum)
        }
    }

    /** The sum of [hourly] over the past hours of [from, to). */
    fun total(from: LocalDateTime, to: LocalDateTime, hourly: (LocalDateTime) -> Double): Double {
        var t = from.truncatedTo(ChronoUnit.HOURS)
        val end = min(to, LocalDateTime.now())
        var sum = 0.0
        while (t < end) {
            sum += hourly(t)
            t = t.plusHours(1)
        }
        return sum
    }

    private fun min(a: LocalDateTime, b: LocalDateTime) = if (a < b) a else b
    fun round3(v: Double) = round(v * 1000) / 1000
    fun round2(v: Double) = round(v * 100) / 100
}
