// Backend stand-in: the route table answering EliqApi's endpoints from State, and the plain web
// pages standing in for the sign-up, OAuth, EV vendor, payment and meter-connection pages.
package io.jalvolia.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Builds the backend's HTTP API: `api` registers each route as a method, a path pattern and a
 * handler that runs on a Call and returns a map, a list, JSON, a Reply, a page or null. Handlers
 * read and change JSON objects reached through `s` (user, data, locations, accounts, ticket maps),
 * so a PUT, PATCH or POST changes what later GETs return. The private helpers above `api` derive
 * location, budget, invoice, top-up, balance and meter-read JSON from that data, with energy
 * figures from Energy. Sign-in, EV and payment flows use tickets: one route stores a ticket and
 * later routes advance or consume it, so the calls must come in that order. yyyyMM gives the
 * year-and-month suffix of invoice ids and transaction numbers.
 */
private val yyyyMM = DateTimeFormatter.ofPattern("yyyyMM")
/**
 * Form-encodes as UTF-8, so a callback URI that holds ? and & is passed on as a single query
 * value.
 */
private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")
/**
 * Pound sign and two decimals, rounded: 3.456 gives £3.46.
 */
private fun money(v: Double) = "£%.2f".format(v)
/**
 * Returns Nothing, so it can stand after ?: or in a when branch. A failure is 400 unless a code is
 * passed, such as 404 for a missing ticket.
 */
private fun Call.fail(message: String, code: Int = 400): Nothing = throw HttpError(code, message)

/**
 * The id comes from p["user_id"], then p["userId"], then q("user_id"). A given id that differs
 * from s.user's id, or a user flagged deleted, gives 404 entity_not_found. With no id at all only
 * the deleted flag is checked. Many routes call this only as a guard and ignore the result.
 */
private fun Call.user(): JsonObject {
    val id = p["user_id"] ?: p["userId"] ?: q("user_id")
    if ((id != null && id != s.user.s("id")) || s.user.b("deleted")) throw HttpError(404, "User $id not found", "entity_not_found")
    return s.user
}

/**
 * Routes spell the path key location_id or locationId, so both are tried.
 */
private fun Call.loc() = s.location(p["location_id"] ?: p["locationId"])
/**
 * Besides both path spellings it falls back to q("account_id"), which routes without an account in
 * the path, such as billdeliverystatus and supplystatus, rely on.
 */
private fun Call.ba() = s.account(p["billing_account_id"] ?: p["billingAccountId"] ?: q("account_id"))
/**
 * Both from and to are required through qReq and are parsed by parseTime.
 */
private fun Call.period() = parseTime(qReq("from")) to parseTime(qReq("to"))
/**
 * The keys of the location's fuels object, such as elec and gas. Gson keeps insertion order, which
 * sets the default fuel of the euc route and the order of bill lines and budgets.
 */
private fun fuels(l: JsonObject) = l.o("fuels").keySet().toList()
private fun devices(l: JsonObject, fuel: String) = l.a("devices").objs.filter { it.s("fuel") == fuel }
/**
 * The PAN in custom of the first device of that fuel, or null when the location has no such
 * device.
 */
private fun pan(l: JsonObject, fuel: String) = devices(l, fuel).firstOrNull()?.o("custom")?.s("PAN")

/**
 * Fails with 400 when the fuel is not at the location. consumption is accepted for any fuel
 * present, while import, export and production need their own key in that fuel's object.
 */
private fun checkEntity(l: JsonObject, fuel: String, entity: String) {
    val f = l.o("fuels").getAsJsonObject(fuel) ?: throw HttpError(400, "Fuel $fuel not at location ${l.s("id")}")
    if (entity != "consumption" && !f.has(entity)) throw HttpError(400, "No $entity data for $fuel at location ${l.s("id")}")
}

// region locations

private fun dataTo(resolution: String): LocalDateTime =
    if (resolution.endsWith("min") || resolution == "hour") LocalDateTime.now().truncatedTo(ChronoUnit.HOURS) else LocalDate.now().atStartOfDay()

/**
 * Each fuel's entity holds a two-item array, [resolution, source]. data_to follows the resolution:
 * for "15min" or "hour" it is the current whole hour, otherwise the start of today. Meters are
 * copied without "share", which is used only by the meters/{meter_id}/energy route.
 */
private fun locationJson(l: JsonObject) = mapOf(
    "address" to l.o("address"), "id" to l.i("id"), "name" to l.s("name"), "timezone" to l.s("timezone"),
    "fuels" to l.o("fuels").entrySet().associate { (fuel, entities) ->
        fuel to entities.asJsonObject.entrySet().associate { (entity, meta) ->
            entity to mapOf(
                "data_from" to l.s("data_from"), "data_to" to dataTo(meta.asJsonArray[0].asString).str(),
                "resolution" to meta.asJsonArray[0].asString, "units" to listOf("energy", "cost"), "prices" to null,
                "source" to meta.asJsonArray[1].asString, "sync_status" to "ok",
            )
        }
    },
    "pv_systems" to l.a("pv_systems"),
    "meters" to l.a("meters").objs.map { m -> m.deepCopy().apply { remove("share") } },
)

/**
 * On first use the template home_profile in data is deep-copied into the location, so later
 * PATCHes change only that location's copy.
 */
private fun State.profile(l: JsonObject): JsonObject =
    l.getAsJsonObject("home_profile") ?: data.o("home_profile").deepCopy().also { l.add("home_profile", it) }

/**
 * Searches every group of the profile for the key. A JSON null value counts as absent, so callers
 * can use ?. and ?: on it.
 */
private fun State.profileValue(l: JsonObject, key: String) =
    profile(l).entrySet().flatMap { it.value.asJsonArray.objs }.find { it.s("key") == key }?.get("value")?.takeUnless { it.isJsonNull }

/**
 * Integer percentage of required properties whose value is not null, floored: 3 of 7 filled gives
 * 300 / 7 = 42. With no required properties it returns 100.
 */
private fun State.completion(l: JsonObject): Int {
    val required = profile(l).entrySet().flatMap { it.value.asJsonArray.objs }.filter { it.b("is_required") }
    return if (required.isEmpty()) 100 else required.count { !it.get("value").isJsonNull } * 100 / required.size
}

/** Share of each end use, from the home profile, the heating and the cars at the location. */
private fun State.breakdownWeights(l: JsonObject, fuel: String): Map<String, Double> {
    // n reads an absent or null value as 0.0, so counts the user has not given add nothing.
    fun v(key: String) = profileValue(l, key)
    fun n(key: String) = v(key)?.asDouble ?: 0.0
    // Gas splits three ways, and an electric profile uses ten end uses. Without a gas boiler the
    // gas weights 0.2, 0.2 and 0.08 normalise to about 0.417, 0.417 and 0.167. With one, 0.72 +
    // 0.2 + 0.08 already sum to 1.
    val w = if (fuel == "gas") mapOf(
        "heating" to if (v("heating_type_primary")?.asString == "gas_boiler") 0.72 else 0.2,
        "water_heating" to 0.2, "cooking" to 0.08,
    ) else mapOf(
        "heating" to if (v("heating_type_primary")?.asString in setOf("electric", "heat_pump")) 0.3 else 0.03,
        "water_heating" to if (v("hotwater_type")?.asString in setOf("electric_tank", "heat_pump")) 0.12 else 0.02,
        "lighting" to if (v("lightning_type_housing")?.toString()?.contains("led") == true) 0.06 else 0.1,
        "cooking" to 0.05 + 0.03 * n("electric_ovens"),
        "washing" to 0.03 * n("washing_machines") + 0.05 * n("dryers") + 0.03 * n("dishwashers"),
        "fridges" to 0.08 * max(1.0, n("fridge_freezers")),
        "consumer_electronics" to 0.12, "always_on" to 0.08,
        "electric_vehicle" to if (data.a("vehicles").objs.any { it.s("location_id") == l.s("id") }) 0.15 else 0.0,
    )
    // Zero weights, such as no washing machines or no car at this location, are dropped, and the
    // rest are divided by their sum so the shares add up to 1.
    return w.filterValues { it > 0 }.let { m -> m.mapValues { it.value / m.values.sum() } }
}

/**
 * Created on first read from the list of types in data, each enabled with email and push on and
 * text muted, then stored on the location so that later PUTs persist.
 */
private fun State.notificationSettings(l: JsonObject): JsonArray = l.getAsJsonArray("notification_settings")
    ?: JsonArray().also { list ->
        data.a("notification_settings").objs.forEach {
            list.add(tree(mapOf("type" to it.s("type"), "enabled" to true, "mute_email" to false, "mute_push" to false, "mute_text" to true, "type_id" to it.i("type_id"))))
        }
        l.add("notification_settings", list)
    }

/**
 * Created empty and stored on the location on first use, so the POST route can add to it.
 */
private fun State.estimates(l: JsonObject): JsonArray = l.getAsJsonArray("estimates") ?: JsonArray().also { l.add("estimates", it) }

/**
 * Only these four fields leave the account. Balance, smr meters, delivery and billing_start stay
 * internal.
 */
private fun accountJson(ba: JsonObject) = listOf("ext_ref", "id", "user_ref", "billing_details").associateWith { ba.get(it) }

// endregion

// region budgets

private fun periodOf(resolution: String, at: LocalDate = LocalDate.now()): Pair<LocalDateTime, LocalDateTime> =
    if (resolution == "week") at.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay().let { it to it.plusWeeks(1) }
    else at.withDayOfMonth(1).atStartOfDay().let { it to it.plusMonths(1) }

/**
 * Settings are stored per fuel and resolution under keys such as "elec_week". With none stored,
 * the budget reads as disabled with a limit of 0.
 */
private fun State.budgetItem(l: JsonObject, fuel: String, resolution: String): Map<String, Any?> {
    val stored = l.o("budgets").getAsJsonObject("${fuel}_$resolution")
    val enabled = stored?.b("enabled") ?: false
    val limit = stored?.d("limit") ?: 0.0
    // Cost of consumption over [from, to), summed through Energy.total.
    fun cost(from: LocalDateTime, to: LocalDateTime) = Energy.total(from, to) { Energy.inUnit(l, fuel, "consumption", "cost", Energy.consumption(l, fuel, it)) }
    // The current period: Monday 00:00 to the next Monday for "week", otherwise the first of this
    // month to the first of the next.
    val (start, end) = periodOf(resolution)
    // The suggestion is the mean cost of the three periods just before the current one, rounded to
    // a whole amount in the result.
    val suggested = (1..3).map { back ->
        val (s, e) = periodOf(resolution, if (resolution == "week") start.toLocalDate().minusWeeks(back.toLong()) else start.toLocalDate().minusMonths(back.toLong()))
        cost(s, e)
    }.average()
    // Status is computed only for an enabled budget and is null otherwise.
    val status = if (!enabled) null else {
        val value = cost(start, end)
        // The share of the period already gone. The limit is prorated by it, so with a limit of
        // 100, twelve days into a 30-day month (0.4), spending above 40 gives "over".
        val elapsed = ChronoUnit.MINUTES.between(start, LocalDateTime.now()).toDouble() / ChronoUnit.MINUTES.between(start, end)
        mapOf("code" to "ok", "action" to null, "period_start" to start.str(), "period_end" to end.str(),
            "result" to if (value > limit * elapsed) "over" else "under", "value" to Energy.round2(value))
    }
    return mapOf("enabled" to enabled, "limit" to limit, "suggested_limit" to Math.round(suggested).toDouble(), "resolution" to resolution,
        "status" to status, "type" to if (resolution == "week") "budget_weekly" else "budget_monthly", "unit" to "cost", "fuel" to fuel)
}

// endregion

// region billing

/** The lines of a bill for the location over [from, to): energy per fuel, standing charges and VAT. */
private fun billLines(l: JsonObject, from: LocalDateTime, to: LocalDateTime): List<Pair<String, Double>> {
    // Days are counted only up to the start of tomorrow, so no standing charge is billed for
    // future days. A period that starts later gives a negative count, which max turns into 0. For
    // a period from the 1st of this month, with today the 10th, that is 10 days.
    val days = ChronoUnit.DAYS.between(from, min(to, LocalDate.now().plusDays(1).atStartOfDay()))
    // One energy line per fuel, with elec shown as "electricity", then one standing-charge line
    // for all fuels together.
    val lines = fuels(l).map { fuel ->
        (if (fuel == "elec") "electricity" else fuel) to Energy.total(from, to) { Energy.inUnit(l, fuel, "consumption", "cost", Energy.consumption(l, fuel, it)) }
    } + ("standing_charge" to fuels(l).sumOf { Energy.standingCharge(l, it) } * max(days, 0))
    // VAT is 5% of all other lines, and each line is then rounded to two decimals: lines of 40 and
    // 10 give vat 2.5.
    return (lines + ("vat" to lines.sumOf { it.second } * 0.05)).map { it.first to Energy.round2(it.second) }
}

/**
 * The smaller of two times, used to cap the ends of bills and price series.
 */
private fun min(a: LocalDateTime, b: LocalDateTime) = if (a < b) a else b

/**
 * One invoice per month from billing_start through last month, newest first. Each is computed
 * again on every call, not stored.
 */
private fun State.invoices(ba: JsonObject): List<Map<String, Any?>> {
    val l = locationOf(ba)
    val last = YearMonth.now().minusMonths(1)
    val paid = data.a("paid_invoices").map { it.asString }
    return generateSequence(YearMonth.parse(ba.s("billing_start"))) { it.plusMonths(1) }.takeWhile { it <= last }.map { month ->
        val lines = billLines(l, month.atDay(1).atStartOfDay(), month.plusMonths(1).atDay(1).atStartOfDay())
        // The account id without its "BA-" prefix plus the month, so BA-7 gives "INV-7-" and the
        // yyyyMM suffix.
        val id = "INV-${ba.s("id")!!.removePrefix("BA-")}-${month.format(yyyyMM)}"
        // Dated 08:00 on the first day of the next month, and due 14 days later at midnight.
        val created = month.plusMonths(1).atDay(1).atTime(8, 0)
        // Only last month's invoice can be not_paid, and only until its id is in paid_invoices,
        // which web/pay/{id}/done adds to. Older months read as paid.
        mapOf(
            "created_date" to created.str(), "id" to id, "is_downloadable" to true, "type" to "invoice",
            "transaction_number" to "${ba.s("ext_ref")}-${month.format(yyyyMM)}",
            "data" to mapOf("amount" to Energy.round2(lines.sumOf { it.second }), "due_date" to created.plusDays(14).toLocalDate().atStartOfDay().str(),
                "key" to null, "status" to if (month == last && id !in paid) "not_paid" else "paid", "account_number" to ba.s("ext_ref")),
            "breakdown" to lines.map { mapOf("amount" to it.second, "is_downloadable" to true, "key" to it.first) },
            "period" to month.toString(),
        )
    }.toList().reversed()
}

/**
 * Top-ups recorded for this account by completed payments. Their account_number is the PAN of the
 * meter for the top-up's fuel.
 */
private fun State.topUps(ba: JsonObject) = data.a("topups").objs.filter { it.s("ba") == ba.s("id") }.map {
    mapOf(
        "created_date" to it.s("date"), "id" to it.s("id"), "is_downloadable" to false, "type" to "top_up", "transaction_number" to it.s("utrn"),
        "data" to mapOf("amount" to it.d("amount"), "due_date" to null, "key" to null, "status" to "paid", "account_number" to pan(locationOf(ba), it.s("fuel")!!)),
        "breakdown" to null, "fuel" to it.s("fuel"),
    )
}

/**
 * Invoices and top-ups merged and ordered by their created_date text, newest first.
 */
private fun State.transactions(ba: JsonObject) = (invoices(ba) + topUps(ba)).sortedByDescending { it["created_date"] as String }

private fun State.balance(ba: JsonObject, fuel: String?): Map<String, Any?> {
    val l = locationOf(ba)
    // Without a fuel, the account's balance: the sum of its fuels' balances.
    val amount = if (fuel != null) ba.o("balance").get(fuel)?.asDouble else ba.o("balance").entrySet().takeIf { it.isNotEmpty() }?.sumOf { it.value.asDouble }
    // Checked in order: no amount, or an account that is not prepaid, gives
    // traditional_not_supported; 0 or less gives off_supply; under 5 gives low_credit, so 3.5
    // reads "Your credit is low: £3.50."; anything else is normal.
    val (status, message) = when {
        amount == null || !ba.b("prepaid") -> "traditional_not_supported" to "Top-up is not available for this account."
        amount <= 0 -> "off_supply" to "Your meter is off supply. Top up to restore it."
        amount < 5 -> "low_credit" to "Your credit is low: ${money(amount)}."
        else -> "normal" to "Your balance is ${money(amount)}."
    }
    // The amount of the unpaid invoice, if any, else 0. When no balance amount exists it is
    // reported as a negative balance, so an unpaid 42.10 gives -42.1.
    val owed = invoices(ba).firstOrNull { (it["data"] as Map<*, *>)["status"] == "not_paid" }?.let { (it["data"] as Map<*, *>)["amount"] as Double } ?: 0.0
    // updated_date is set by request-balance-update. Until then it is the current time cut to the
    // minute.
    return mapOf(
        "account_balance" to mapOf("amount" to (amount ?: -owed), "updated_date" to (ba.s("balance_updated") ?: now().truncatedTo(ChronoUnit.MINUTES).str()),
            "status_message" to message, "status" to status, "custom" to mapOf("PAN" to fuel?.let { pan(l, it) })),
        "payment_url" to "${base}web/pay/${ba.s("id")}",
    )
}

/**
 * The commune is the one named like the location's city, else the first in the list. ssn is left
 * empty.
 */
private fun State.applicant(ba: JsonObject): Map<String, Any?> {
    val l = locationOf(ba)
    val communes = data.a("communes")
    return mapOf(
        "client_number" to ba.s("ext_ref"),
        "commune" to mapOf("possible_values" to communes, "value" to (communes.objs.find { it.s("name") == l.o("address").s("city") } ?: communes[0])),
        "date" to now().str(), "email" to user.s("email"), "forname" to user.s("forname"), "surname" to user.s("surname"),
        "phone_number" to user.s("phone"), "ssn" to "", "street" to l.o("address").s("street_address"),
    )
}

/**
 * Reads can be dated today or one or two days back, listed oldest first.
 */
private fun State.submittable(ba: JsonObject, meter: JsonObject) = mapOf(
    "available_submit_dates" to (2 downTo 0).map { LocalDate.now().minusDays(it.toLong()).atStartOfDay().str() },
    "id" to meter.s("ext_ref"), "display_name" to meter.s("display_name"), "status" to "active",
    "supply_end_date" to null, "supply_start_date" to meter.s("supply_start_date")?.let { parseTime(it).str() }, "type" to meter.s("type"),
    "registers" to meter.a("registers").objs.map { r ->
        val last = lastRead(meter, r.s("id")!!)
        // The last value is rounded and zero-padded to the register's digit count: 1234.6 with 6
        // digits gives "001235". Both previous fields are null when the register has no read.
        mapOf("digits" to r.i("digits"), "id" to r.s("id"), "identifier" to r.s("identifier"), "type" to r.s("type"),
            "previous_read" to last?.second?.roundToInt()?.toString()?.padStart(r.i("digits"), '0'),
            "previous_read_date" to last?.first?.let { parseTime(it).str() })
    },
)

/** Date and value of the newest read of the register. */
private fun lastRead(meter: JsonObject, register: String) = meter.a("reads").objs.sortedByDescending { ZonedDateTime.parse(it.s("date")) }
    .firstNotNullOfOrNull { read -> read.a("values").objs.find { it.s("register_id") == register }?.let { read.s("date")!! to it.d("value") } }

/**
 * Matched on ext_ref, with 404 entity_not_found for an unknown id.
 */
private fun State.smrMeter(ba: JsonObject, id: String?) = ba.a("smr").objs.find { it.s("ext_ref") == id } ?: throw HttpError(404, "Meter $id not found", "entity_not_found")

// endregion

// region payment provider

private fun luhn(number: String): Boolean {
    val digits = number.filter(Char::isDigit)
    // Needs 13 to 19 digits and nothing else besides whitespace, so "4111 1111 1111 1111" passes
    // this step while dashes make the counts differ and fail it.
    if (digits.length !in 13..19 || digits.length != number.count { !it.isWhitespace() }) return false
    // From the right, every second digit is doubled and 9 is taken off results above 9. For
    // "4111111111111111" the doubled digits sum to 22 and the rest to 8, giving 30, which ends in
    // 0 and so passes.
    return digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
}

/**
 * The result reports success even for a failing flow. The outcome lies in the steps, which
 * ticketstatus walks one per poll, and done runs once the last step is reached.
 */
private fun Call.ticket(steps: List<String>, data: Map<String, Any?> = emptyMap(), id: String = "PT-${s.next()}", done: () -> Unit = {}): Map<String, Any> {
    s.payTickets[id] = PayTicket(steps, data.toMutableMap(), done)
    return mapOf("isSuccessful" to true, "ticketId" to id)
}

/**
 * A two-step ticket that ends in failure, with the reason as Message: "user_add_card" gives
 * user_add_card_initiated then user_add_card_failed, while both payment actions end in
 * payment_init_failed.
 */
private fun Call.failed(action: String, message: String) = ticket(listOf("${action}_initiated", "${action.replace("user_payment", "payment_init").replace("guest_payment", "payment_init")}_failed"), mapOf("Message" to message))

private fun State.cards() = data.a("payment_cards")

/** Starts a payment: checks meter, card and amount, then walks the ticket through the 3-D Secure step. */
private fun Call.payment(guest: Boolean): Map<String, Any> {
    // Guest and user payments share this code and differ in the step names and in where the card's
    // last four digits come from.
    val action = if (guest) "guest_payment" else "user_payment"
    val pd = obj.o("PaymentData")
    val pan = obj.s("MeterpointNumber")
    val product = pd.s("AccountType") ?: pd.getAsJsonObject("CustomerAccount")?.s("AccountType")
    // Only the product "Gas" selects gas; anything else, including a missing AccountType, selects
    // elec.
    val fuel = if (product == "Gas") "gas" else "elec"
    val card = pd.o("CardDetails")
    // A guest's last four digits come from the card number sent. A user's come from the stored
    // card with the same PaymentCardId, and null means that card is unknown.
    val ending = if (guest) obj.s("CardNumber")?.filter(Char::isDigit)?.takeLast(4)
    else s.cards().objs.find { it.s("PaymentCardId") == card.s("PaymentCardId") }?.s("CardEnding")
    val amount = pd.d("Amount")
    val meter = s.deviceByPan(pan)
    // The first matching check decides the failure: CVV "000" is declined, while amounts from 2 to
    // 175 inclusive pass, so 1.5 fails and 175 succeeds.
    return when {
        meter == null -> failed(action, "Unknown top-up card number $pan.")
        meter.second.s("fuel") != fuel -> failed(action, "The meter $pan is not a ${product?.lowercase()} meter.")
        guest && !luhn(obj.s("CardNumber") ?: "") -> failed(action, "The card number is not valid.")
        ending == null -> failed(action, "The payment card was not found.")
        card.s("CVV") == "000" -> failed(action, "Your card issuer declined the payment.")
        amount < 2 || amount > 175 -> failed(action, "The amount must be between £2 and £175.")
        else -> {
            // The id is made here, not by ticket's default, because the 3-D Secure URL must carry
            // it.
            val id = "PT-${s.next()}"
            val reference = "PAY-${s.next()}"
            // The digits of the reference, followed by fixed filler digits and cut to 20: PAY-37
            // gives "37" plus the first 18 filler digits.
            val utrn = (reference.filter(Char::isDigit) + "55123409876543210000").take(20)
            // Steps end at ready_to_confirm, where ticketstatus stops until
            // payment/paypoint/guest/confirm adds the confirm steps. The block runs only after
            // that, when the last step is polled.
            ticket(listOf("${action}_initiated", "payment_init_completed", "ready_to_confirm"), mapOf(
                "eliq3dSecureUrl" to "${s.base}web/3ds/$id?amount=$amount", "Amount" to amount, "Currency" to "GBP",
                "MaskedCardNumber" to "************$ending", "ExtraData" to mapOf("Payment Reference" to reference, "UTRN" to utrn),
                "AccountReference" to pan, "AccountType" to product, "Message" to null,
            ), id) {
                // The meter's account is credited with the amount, rounded to two decimals, and
                // the top-up is recorded so topUps lists it.
                val ba = s.accountOf(meter.first)!!
                ba.o("balance").addProperty(fuel, Energy.round2((ba.o("balance").get(fuel)?.asDouble ?: 0.0) + amount))
                s.data.a("topups").add(tree(mapOf("id" to reference, "ba" to ba.s("id"), "fuel" to fuel, "amount" to amount, "date" to now().str(), "utrn" to utrn, "card" to ending)))
            }
        }
    }
}

// endregion

private fun State.vehicleBattery(v: JsonObject): Double = if (!v.b("charging")) v.d("battery") else
    min((v.a("smart").objs.maxOfOrNull { it.d("max_charge_limit") } ?: 100.0).coerceAtLeast(v.d("battery")),
        v.d("battery") + ChronoUnit.MINUTES.between(parseTime(v.s("charge_start")!!), LocalDateTime.now()) / 6.0)

/**
 * Each stored smart-charging config is returned with the user, vehicle and location ids added. On
 * a clash the config's own keys win.
 */
private fun State.smartConfigs(v: JsonObject) = v.a("smart").objs.map {
    mapOf("user_id" to user.i("id"), "vehicle_id" to v.i("id"), "location_id" to v.i("location_id")) + it.entrySet().associate { (k, e) -> k to e }
}

/**
 * Registers every route on r. Each handler runs with a Call as receiver, so the helpers above work
 * inside it.
 */
fun api(r: Routes) = with(r) {
    // region sign-in (open)
    fun Call.signInTicket(ok: Boolean) = SignInTicket("T-${s.next()}", ok).also { s.tickets[it.id] = it }
    // The ticket is always described as pending at creation; its real state is read from the
    // tickets route.
    fun ticketJson(t: SignInTicket) = mapOf("id" to t.id, "status" to "pending", "error_code" to null, "payload" to null)

    // The ticket is valid at once. The email echoed is the reference itself when it holds '@',
    // otherwise the stored user's email.
    route("POST", "authentication/login/magiclink", open = true) {
        val ref = obj.s("user_reference") ?: obj.getAsJsonObject("custom")?.s("email") ?: fail("user_reference is missing")
        mapOf("email" to if ('@' in ref) ref else s.user.s("email"), "ticket" to ticketJson(signInTicket(true)))
    }
    // The ticket starts invalid and becomes valid only through the verify route.
    route("POST", "authentication/login/sms", open = true) {
        if (obj.s("phone_number").isNullOrBlank()) fail("phone_number is missing")
        mapOf("id" to signInTicket(false).id, "status" to null)
    }
    route("POST", "authentication/login/sms/verify", open = true) {
        val t = s.tickets[obj.s("ticket_id")] ?: fail("Ticket not found", 404)
        val code = obj.s("pincode") ?: ""
        // Any six-digit code other than s.wrongSmsCode makes the ticket valid. A wrong code marks
        // it invalid again, even after an earlier success.
        t.ok = code.matches(Regex("\\d{6}")) && code != s.wrongSmsCode
        mapOf("status" to if (t.ok) "completed" else "error")
    }
    // The ticket stays invalid until the sign-in form posts to
    // authentication/oauthresponse/keycloak with its id.
    route("POST", "authentication/login/oauth", open = true) {
        val t = signInTicket(false)
        mapOf("redirect_url" to "${s.base}web/oauth?ticket=${t.id}", "ticket" to ticketJson(t))
    }
    // order_ref is the ticket id with "O-" in front, which the status route below strips to find
    // the ticket.
    route("POST", "authentication/bankid", open = true) {
        mapOf("order_ref" to "O-${signInTicket(true).id}", "auto_start_token" to UUID.randomUUID().toString())
    }
    route("GET", "authentication/bankid/{order_ref}", open = true) {
        val t = s.tickets[p["order_ref"]!!.removePrefix("O-")] ?: fail("Order not found", 404)
        // When s.ticketError is set the order fails, however the ticket stands.
        if (s.ticketError != null) mapOf("ticket_id" to null, "status" to "failed") else mapOf("ticket_id" to t.id, "status" to "complete")
    }
    // With s.ticketError set this reports error and also marks the ticket invalid, so the token
    // grant fails afterwards. A valid ticket stays pending while s.ticketsPending is true.
    route("GET", "authentication/tickets/{ticket_id}", open = true) {
        val t = s.tickets[p["ticket_id"]] ?: throw HttpError(404, "Ticket not found", "entity_not_found")
        val error = s.ticketError
        if (error != null) t.ok = false
        val status = if (error != null) "error" else if (t.ok && !s.ticketsPending) "completed" else "pending"
        mapOf("id" to t.id, "status" to status, "payload" to error?.let { mapOf("error_code" to it) })
    }
    // Tickets and refresh tokens are removed on use, so each works once. A second exchange of the
    // same ticket gives 400, and of the same refresh token 401.
    route("GET", "authentication/oauth/token", open = true) {
        val userId = when (q("grant_type")) {
            "ticket" -> s.tickets.remove(q("ticket_id"))?.takeIf { it.ok && s.ticketError == null }?.let { s.user.i("id") } ?: fail("Invalid ticket")
            "refresh_token" -> s.refreshTokens.remove(q("refresh_token")) ?: throw HttpError(401, "Invalid refresh token", "unauthorized")
            else -> fail("Unknown grant_type")
        }
        // A deleted user gets no tokens, even from a valid ticket.
        if (s.user.b("deleted")) throw HttpError(401, "User deleted", "unauthorized")
        s.issueTokens(userId)
    }
    route("GET", "authentication/autologin/ticket") { mapOf("ticket_id" to "SSO-${s.next()}") }
    route("GET", "clients/signup/url", open = true) {
        mapOf("redirect_url" to "${s.base}web/signup", "ticket" to ticketJson(signInTicket(true)))
    }
    route("GET", "clients/{clientId}/maintenance", open = true) { s.maintenance }
    // The {base} placeholders in the translations are replaced with s.base before sending.
    route("GET", "translations", open = true) { Reply(type = "application/json; charset=utf-8", bytes = s.translations.replace("{base}", s.base).toByteArray()) }
    route("GET", "clients/info", open = true) { mapOf("language_codes" to s.data.a("languages")) }
    // endregion

    // region user
    route("GET", "users/consents") { s.data.a("consents") }
    // Each entry must name a known consent, else 400. Entries before an unknown one stay changed.
    // Each change clears is_updated, and lang_code is changed only when given.
    route("PUT", "users/consents") {
        body.asJsonArray.objs.map { put ->
            s.data.a("consents").objs.find { it.s("name") == put.s("name") }?.apply {
                addProperty("given_consent", put.b("given_consent"))
                addProperty("is_updated", false)
                put.s("lang_code")?.let { addProperty("lang_code", it) }
            } ?: fail("Unknown consent ${put.s("name")}")
        }
    }
    route("GET", "users/{user_id}") { user() }
    // Each operation's path, trimmed of slashes, becomes the property set on the user: {"path":
    // "/phone", "value": x} sets phone. The op field is not read.
    route("PATCH", "users/{user_id}") {
        val user = user()
        body.asJsonArray.objs.forEach { user.add(it.s("path")!!.trim('/'), it.get("value")) }
        user
    }
    // After this, user() answers 404 and the token grants 401. All access and refresh tokens are
    // cleared.
    route("DELETE", "users/{user_id}") {
        user().addProperty("deleted", true)
        s.tokens.clear()
        s.refreshTokens.clear()
        null
    }
    route("GET", "users/{user_id}/locations") { user(); s.locations.map(::locationJson) }
    route("GET", "users/{user_id}/billingaccounts") {
        user(); s.accounts.map(::accountJson)
    }
    route("GET", "users/{userId}/connections") { user(); s.data.a("connections") }
    route("GET", "users/{userId}/connections/web-portal-uri") {
        user(); mapOf("url" to "${s.base}web/connect-meter?callback_uri=${enc(qReq("callback_uri"))}")
    }
    // Counts notifications not flagged read.
    route("GET", "users/{user_id}/notifications/unread") { user(); mapOf("unread" to s.data.a("notifications").objs.count { !it.b("read") }) }
    // Newest first by the text of created_date, cut to limit when one is given.
    route("GET", "users/{user_id}/notifications") {
        user()
        s.data.a("notifications").objs.sortedByDescending { it.s("created_date") }.take(q("limit")?.toInt() ?: Int.MAX_VALUE).onEach { n ->
            // A bill notification carries the amount of the bill it announces.
            val source = n.o("event").getAsJsonObject("source")?.takeIf { n.o("event").s("type") == "bill_created" } ?: return@onEach
            val bill = s.accounts.filter { it.s("location_id") == source.s("location_id") }.flatMap { s.invoices(it) }.find { it["id"] == source.s("id") }
            bill?.let { source.addProperty("amount", (it["data"] as Map<*, *>)["amount"] as Double) }
        }
    }
    // Ids come comma-separated. The read value comes from a "/read" operation and defaults to true
    // without one.
    route("PATCH", "users/{user_id}/notifications") {
        user()
        val ids = qReq("notification_ids").split(',').map { it.trim() }
        val read = body.asJsonArray.objs.find { it.s("path") == "/read" }?.b("value") ?: true
        s.data.a("notifications").objs.filter { it.s("id") in ids }.forEach { it.addProperty("read", read) }
        null
    }
    // A change to one type applies to that type's settings at every location.
    route("PUT", "users/{user_id}/notificationsettings") {
        user()
        body.asJsonArray.objs.forEach { change ->
            s.locations.forEach { l -> s.notificationSettings(l).objs.filter { it.s("type") == change.s("type") }.forEach { it.addProperty("enabled", change.b("enabled")) } }
        }
        null
    }
    // At most one token per device_uuid: the old entry is removed before the new body is added.
    route("POST", "users/{user_id}/pushtoken") {
        user()
        val tokens = s.list("push_tokens")
        tokens.removeAll { it.asJsonObject.s("device_uuid") == obj.s("device_uuid") }
        tokens.add(obj)
        null
    }
    // Removes only this device's push token.
    route("POST", "users/{user_id}/logout") {
        user(); s.list("push_tokens").removeAll { it.asJsonObject.s("device_uuid") == obj.s("device_uuid") }; null
    }
    route("GET", "users/{userId}/cards") { user(); s.data.a("link_cards") }
    route("GET", "users/{userId}/cards/{categoryName}") { user(); s.data.a("link_cards").objs.filter { it.s("category") == p["categoryName"] } }
    // endregion

    // region locations
    route("GET", "locations/{location_id}/devices") {
        // Copies of the devices with the location id added, so the stored devices stay unchanged.
        val l = loc(); l.a("devices").objs.map { it.deepCopy().apply { addProperty("location_id", l.i("id")) } }
    }
    // third_party_status is "ok" only when the connection is "ok", and null otherwise.
    route("GET", "locations/{locationId}/connection-meta-data") { loc().s("connection").let { mapOf("status" to it, "third_party_status" to if (it == "ok") "ok" else null) } }
    route("GET", "locations/{location_id}/billingaccounts") {
        val l = loc(); s.accounts.filter { it.s("location_id") == l.s("id") }.map(::accountJson)
    }
    // One route per entity, all sharing this handler. The entity name is both the path segment and
    // the key of the result.
    for (entity in listOf("consumption", "import", "export", "production")) {
        route("GET", "locations/{location_id}/$entity") {
            val l = loc()
            val fuel = qReq("fuel")
            val unit = q("unit") ?: "energy"
            val (from, to) = period()
            checkEntity(l, fuel, entity)
            // CO2 is given only for include_co2=true. Car kilometres are kg divided by 0.12, so 6
            // kg gives 50 km.
            val co2 = if (q("include_co2") != "true") null else Energy.total(from, to) { Energy.inUnit(l, fuel, entity, "co2", Energy.hourly(l, fuel, entity, it)) }
                .let { mapOf("co2_in_kg" to Energy.round2(it), "car_gas_emission_in_km" to Energy.round2(it / 0.12)) }
            mapOf(
                entity to Energy.series(from, to, qReq("resolution")) { Energy.inUnit(l, fuel, entity, unit, Energy.hourly(l, fuel, entity, it)) },
                "co2emission" to co2, "from" to from.str(), "to" to to.str(), "fuel" to fuel, "resolution" to qReq("resolution"), "unit" to unit,
            )
        }
    }
    // upToNow = false lets the series run past the present, using smoothed consumption.
    route("GET", "locations/{location_id}/forecast") {
        val l = loc()
        val fuel = qReq("fuel")
        val unit = q("unit") ?: "energy"
        val (from, to) = period()
        checkEntity(l, fuel, "consumption")
        mapOf("forecast" to Energy.series(from, to, qReq("resolution"), upToNow = false) { Energy.inUnit(l, fuel, "consumption", unit, Energy.consumption(l, fuel, it, smooth = true)) },
            "from" to from.str(), "to" to to.str(), "fuel" to fuel, "resolution" to qReq("resolution"), "unit" to unit)
    }
    // Similar homes are shown as 15% above this home's smoothed consumption, and only by day or
    // month.
    route("GET", "locations/{location_id}/similarhomes/consumption") {
        val l = loc()
        val fuel = qReq("fuel")
        val unit = q("unit") ?: "energy"
        val (from, to) = period()
        checkEntity(l, fuel, "consumption")
        if (qReq("resolution") !in setOf("day", "month")) fail("Similar homes come by day or month")
        mapOf("result" to mapOf("consumption" to Energy.series(from, to, qReq("resolution")) { Energy.inUnit(l, fuel, "consumption", unit, 1.15 * Energy.consumption(l, fuel, it, smooth = true)) }),
            "result_status" to null)
    }
    // average = true averages the temperatures within each bucket instead of summing them.
    route("GET", "locations/{location_id}/temperature") {
        val l = loc()
        val (from, to) = period()
        mapOf("temperature" to Energy.series(from, to, qReq("resolution"), average = true) { Energy.temperature(l, it) },
            "co2emission" to null, "from" to from.str(), "to" to to.str(), "fuel" to "", "resolution" to qReq("resolution"), "unit" to "celsius")
    }
    route("GET", "locations/{location_id}/weather") {
        val l = loc()
        // The icon name is the condition lowercased with dashes for spaces: "Partly cloudy" gives
        // weather-partly-cloudy.png. Temperature is rounded to one decimal.
        val t = q("timestamp")?.let(::parseTime) ?: LocalDateTime.now()
        val condition = Energy.condition(l, t)
        mapOf("condition" to mapOf("key" to condition, "icon" to "${s.base}img/weather-${condition.lowercase().replace(' ', '-')}.png"),
            "temperature" to Math.round(Energy.temperature(l, t) * 10) / 10.0)
    }
    // Buckets run from from to the earlier of to and the start of the day after tomorrow. Each
    // holds the hourly spot prices that fall inside it and before that limit.
    fun Call.prices(): List<Pair<LocalDateTime, List<Pair<LocalDateTime, Double>>>> {
        val l = loc()
        val (from, to) = period()
        val known = LocalDate.now().plusDays(2).atStartOfDay()
        return Energy.buckets(from, min(to, known), qReq("resolution")).map { start ->
            start to generateSequence(start.truncatedTo(ChronoUnit.HOURS)) { it.plusHours(1) }
                .takeWhile { it < Energy.next(start, qReq("resolution")) && it < known }.map { it to Energy.round3(Energy.spotPrice(l, it)) }.toList()
        }
    }
    // Each bucket's price is the mean of its hourly prices, to three decimals.
    route("GET", "locations/{location_id}/marketprice/prices") {
        mapOf("resolution" to qReq("resolution"), "currency" to "GBP", "from" to qReq("from"), "to" to qReq("to"),
            "values" to prices().map { (start, hours) -> mapOf("period_start" to start.str(), "price_kwh" to Energy.round3(hours.map { it.second }.average())) })
    }
    // Levels compare the bucket's mean with the elec unit rate: at a rate of 0.30, under 0.27 is
    // low, over 0.315 is high, and the rest medium.
    route("GET", "locations/{location_id}/marketprice/price-summary") {
        val rate = Energy.unitRate(loc(), "elec")
        val (from, to) = period()
        mapOf("resolution" to qReq("resolution"), "currency" to "GBP", "from" to from.str(), "to" to to.str(),
            "values" to prices().map { (start, hours) ->
                val avg = hours.map { it.second }.average()
                fun price(h: Pair<LocalDateTime, Double>) = mapOf("period_start" to h.first.str(), "price_kwh" to h.second)
                mapOf("period_start" to start.str(), "avg_price_kwh" to Energy.round3(avg),
                    "price_level" to when { avg < rate * 0.9 -> "low"; avg > rate * 1.05 -> "high"; else -> "medium" },
                    "lowest_price_kwh" to price(hours.minBy { it.second }), "highest_price_kwh" to price(hours.maxBy { it.second }),
                    "values" to hours.map(::price))
            })
    }
    // Defaults are the location's first fuel, energy, the start of this month and now. from after
    // to fails.
    route("GET", "locations/{location_id}/euc") {
        val l = loc()
        val fuel = q("fuel") ?: fuels(l).first()
        val unit = q("unit") ?: "energy"
        val from = q("from")?.let(::parseTime) ?: LocalDate.now().withDayOfMonth(1).atStartOfDay()
        val to = q("to")?.let(::parseTime) ?: now()
        checkEntity(l, fuel, "consumption")
        if (from > to) fail("from is later than to")
        val total = Energy.total(from, to) { Energy.inUnit(l, fuel, "consumption", unit, Energy.consumption(l, fuel, it)) }
        // Each use's value is total × share. The percentage has one decimal: a share of 0.41666
        // gives 41.7.
        mapOf("breakdown" to s.breakdownWeights(l, fuel).map { (category, share) ->
            mapOf("category" to category, "value" to Energy.round2(total * share), "percentage" to Math.round(share * 1000) / 10.0)
        }, "total_value" to Energy.round2(total), "unit" to unit)
    }
    route("GET", "locations/{locationId}/yearly_estimates/suggestion") {
        // Three times the yearly elec kWh, stated in Wh (kWh × 1000 × 3): 3100 kWh gives 9300000.
        mapOf("yearly_consumption" to mapOf("upper_bound" to (Energy.annualKwh(loc(), "elec") * 3000).roundToInt())) // Wh
    }
    route("GET", "locations/{locationId}/yearly_estimates") {
        // Without bounds every year from 0 to 9999 matches. fuel and type filter only when given.
        val years = (q("year_from")?.toInt() ?: 0)..(q("year_to")?.toInt() ?: 9999)
        s.estimates(loc()).objs.filter { it.i("year") in years && (q("fuel") == null || it.s("fuel") == q("fuel")) && (q("type") == null || it.s("type") == q("type")) }
    }
    // A missing or null energy_wh counts as -1 and is rejected. An estimate with the same year,
    // fuel and type is replaced, not added a second time.
    route("POST", "locations/{locationId}/yearly_estimates") {
        val list = s.estimates(loc())
        if ((obj.get("energy_wh")?.takeUnless { it.isJsonNull }?.asDouble ?: -1.0) < 0) fail("energy_wh must be zero or more")
        list.removeAll { e -> e.asJsonObject.let { it.s("year") == obj.s("year") && it.s("fuel") == obj.s("fuel") && it.s("type") == obj.s("type") } }
        list.add(obj)
        obj
    }
    route("GET", "locations/{location_id}/advices") {
        // Most relevant first, cut to limit when given.
        loc(); s.data.a("advices").objs.sortedByDescending { it.d("relevance") }.take(q("limit")?.toInt() ?: Int.MAX_VALUE)
    }
    // Per fuel, the weekly budget and then the monthly one.
    route("GET", "locations/{location_id}/budgets") {
        val l = loc(); fuels(l).flatMap { fuel -> listOf("week", "month").map { s.budgetItem(l, fuel, it) } }
    }
    route("PUT", "locations/{location_id}/budgets") {
        val l = loc()
        val fuel = qReq("fuel")
        val resolution = qReq("resolution")
        checkEntity(l, fuel, "consumption")
        if (resolution !in setOf("week", "month")) fail("Budgets are per week or month")
        // A positive limit is needed only when the budget is being enabled, so it can be disabled
        // with any limit.
        if (obj.b("enabled") && obj.d("limit") <= 0) fail("The limit must be greater than 0")
        l.o("budgets").add("${fuel}_$resolution", tree(mapOf("enabled" to obj.b("enabled"), "limit" to obj.d("limit"))))
        // The response is computed again from the stored settings, so it carries the new status
        // and suggestion.
        s.budgetItem(l, fuel, resolution)
    }
    route("GET", "locations/{location_id}/notifications/settings") { s.notificationSettings(loc()) }
    route("PUT", "locations/{location_id}/notifications/settings/{notification_type_id}") {
        // type_id is compared as text with the path value, and an unknown type gives 404.
        val setting = s.notificationSettings(loc()).objs.find { it.s("type_id") == p["notification_type_id"] } ?: fail("Unknown notification type", 404)
        // Only the keys present in the body are overwritten. The response turns the mute flags
        // into their send_* opposites.
        listOf("enabled", "mute_email", "mute_push", "mute_text").forEach { k -> obj.get(k)?.let { setting.add(k, it) } }
        mapOf("notification_name" to setting.s("type"), "send_event_notification" to setting.b("enabled"), "send_email" to !setting.b("mute_email"),
            "send_push" to !setting.b("mute_push"), "send_text" to !setting.b("mute_text"), "notification_type_id" to setting.i("type_id"))
    }
    route("GET", "locations/{location_id}/homeprofile") { s.profile(loc()) }
    // Each path reads "/group/key" and must name an existing property. A number outside its limits
    // fails, but operations earlier in the same body stay applied.
    route("PATCH", "locations/{location_id}/homeprofile") {
        val profile = s.profile(loc())
        body.asJsonArray.objs.forEach { op ->
            val (group, key) = op.s("path")!!.trim('/').split('/').let { (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "") }
            val property = profile.getAsJsonArray(group)?.objs?.find { it.s("key") == key } ?: fail("Unknown home profile property ${op.s("path")}")
            val value = op.get("value")
            if (property.s("data_type") == "number" && value != null && !value.isJsonNull) {
                val limits = property.o("limits")
                if (value.asDouble < limits.d("min") || value.asDouble > limits.d("max")) fail("$key must be between ${limits.d("min")} and ${limits.d("max")}")
            }
            property.add("value", value)
        }
        profile
    }
    route("GET", "locations/{location_id}/homeprofile/image") {
        val l = loc()
        mapOf("original" to "${s.base}img/home-${l.s("id")}.png", "house" to "${s.base}img/house-${s.profileValue(l, "house_type")?.asString ?: "any"}.png")
    }
    route("GET", "locations/{location_id}/homeprofile/completion") { mapOf("home_profile_completion" to s.completion(loc())) }
    route("GET", "meters/{meter_id}/energy") {
        // Meters are looked up across all locations by id, and the location's consumption is
        // scaled by the meter's share, 1.0 without one: a share of 0.5 halves each value.
        val (l, meter) = s.locations.flatMap { l -> l.a("meters").objs.map { l to it } }.find { it.second.s("id") == p["meter_id"] } ?: fail("Meter not found", 404)
        val fuel = meter.s("fuel_type")!!
        val unit = q("unit") ?: "energy"
        val share = meter.get("share")?.asDouble ?: 1.0
        val (from, to) = period()
        mapOf("meter" to listOf(mapOf("direction" to meter.s("direction"), "data" to Energy.series(from, to, qReq("resolution")) {
            Energy.inUnit(l, fuel, "consumption", unit, Energy.consumption(l, fuel, it)) * share
        })))
    }
    route("GET", "pv_systems/{pv_id}/savings") {
        // The location is the one holding the PV system, and its saving is summed over the period.
        val l = s.locations.find { l -> l.a("pv_systems").objs.any { it.s("id") == p["pv_id"] } } ?: fail("PV system not found", 404)
        val (from, to) = period()
        val saved = Energy.total(from, to) { Energy.pvSaving(l, it) }
        mapOf("from" to qReq("from"), "monetary_value" to Energy.round2(saved), "to" to qReq("to"))
    }
    // endregion

    // region billing
    route("GET", "billingaccounts/{billing_account_id}/transactions/billbreakdown") {
        val (from, to) = period()
        // Bill lines for any period, not only whole months.
        mapOf("breakdown" to billLines(s.locationOf(ba()), from, to).map { mapOf("amount" to it.second, "key" to it.first) })
    }
    route("GET", "billingaccounts/{billing_account_id}/transactions/{invoice_id}/pdf") {
        val ba = ba()
        // Invoices and top-ups are both searched, so receipts for top-ups download too.
        val t = s.transactions(ba).find { it["id"] == p["invoice_id"] } ?: fail("Transaction not found", 404)
        val data = t["data"] as Map<*, *>
        val breakdown = q("breakdown")
        // With breakdown set, only that line is printed and the title names it. Top-ups have no
        // lines.
        val lines = (t["breakdown"] as List<*>?).orEmpty().map { it as Map<*, *> }.filter { breakdown == null || it["key"] == breakdown }
        Media.pdf(
            if (breakdown != null) "Bill breakdown: $breakdown" else if (t["type"] == "invoice") "Invoice ${t["transaction_number"]}" else "Receipt ${t["id"]}",
            listOf("${s.user.s("forname")} ${s.user.s("surname")}, ${ba.o("billing_details").s("address")}", "Account ${ba.s("ext_ref")}",
                "Date ${t["created_date"]}", "Period ${t["period"] ?: "-"}", "Amount ${money(data["amount"] as Double)}", "Status ${data["status"]}") +
                lines.map { "${it["key"]}: ${money(it["amount"] as Double)}" },
        )
    }
    route("GET", "billingaccounts/{billing_account_id}/transactions") {
        val types = q("transaction")?.split(',')
        val fuel = q("fuel")
        // Top-ups carry a fuel and invoices don't, so any fuel filter leaves only top-ups.
        var list = s.transactions(ba()).filter { (types == null || it["type"] in types) && (fuel == null || it["fuel"] == fuel) }
        // The cursor is the id of the last item already seen, and the page starts after it. An
        // unknown cursor gives an empty page.
        q("cursor")?.takeIf { it.isNotBlank() }?.let { cursor -> list = list.dropWhile { it["id"] != cursor }.drop(1) }
        // fuel and period are used for filtering and the PDF only, so they are removed from the
        // reply.
        list.take(q("limit")?.toInt() ?: Int.MAX_VALUE).map { it - "fuel" - "period" }
    }
    route("GET", "billingaccounts/{billing_account_id}/accountbalance") { s.balance(ba(), q("fuel")) }
    route("POST", "billingaccounts/request-balance-update") {
        // Stamps every account with the current time, which balance then shows as updated_date.
        s.accounts.forEach { it.addProperty("balance_updated", now().str()) }; null
    }
    route("GET", "billingaccounts/{billing_account_id}/paylink") { mapOf("link" to "${s.base}web/pay/${ba().s("id")}") }
    route("GET", "billingaccounts/{billing_account_id}/agreements/{agreement_id}/pdf") {
        val ba = ba()
        val l = s.locationOf(ba)
        // The only agreement an account has is "AGR-" plus its ext_ref.
        if (p["agreement_id"] != "AGR-${ba.s("ext_ref")}") fail("Agreement not found", 404)
        // Rates are stored in pounds and printed in pence: 0.2867 gives 28.67 p/kWh.
        Media.pdf("Agreement ${p["agreement_id"]}: ${l.o("tariff").s("name")}",
            listOf("${s.user.s("forname")} ${s.user.s("surname")}", "Supply address ${ba.o("billing_details").s("address")}", "Start ${l.o("tariff").s("start")}") +
                fuels(l).map { "$it: unit rate ${"%.2f".format(Energy.unitRate(l, it) * 100)} p/kWh, standing charge ${"%.2f".format(Energy.standingCharge(l, it) * 100)} p/day" })
    }
    route("GET", "billingaccounts/{billing_account_id}/agreements") {
        val ba = ba()
        val l = s.locationOf(ba)
        listOf(mapOf("id" to "AGR-${ba.s("ext_ref")}", "name" to l.o("tariff").s("name"), "is_downloadable" to true, "fuels" to fuels(l).map { fuel ->
            mapOf("fuel" to fuel, "devices" to devices(l, fuel).map { mapOf("id" to it.s("ext_ref"), "name" to it.s("name")) }, "details" to listOf(
                mapOf("name" to "unit_rate", "value" to "%.2f p/kWh".format(Energy.unitRate(l, fuel) * 100)),
                mapOf("name" to "standing_charge", "value" to "%.2f p/day".format(Energy.standingCharge(l, fuel) * 100)),
                mapOf("name" to "contract_start", "value" to l.o("tariff").s("start"))))
        }))
    }
    route("GET", "billingaccounts/{billing_account_id}/paymentmethods") { ba().a("payment_methods") }
    route("GET", "billingaccounts/{billing_account_id}/customer") {
        val ba = ba()
        // Only email and phone are editable, and only email needs verification.
        listOf("customer_number" to ba.s("ext_ref"), "name" to "${s.user.s("forname")} ${s.user.s("surname")}", "email" to s.user.s("email"),
            "phone" to s.user.s("phone"), "address" to ba.o("billing_details").s("address"))
            .map { (k, v) -> mapOf("is_editable" to (k == "email" || k == "phone"), "key" to k, "need_verification" to (k == "email"), "value" to v) }
    }
    route("GET", "billingaccounts/{billingAccountId}/balance-topup-card") {
        // The barcode encodes the meter's PAN and is sent base64-encoded. A fuel without a meter
        // gives 404.
        val pan = pan(s.locationOf(ba()), qReq("fuel")) ?: fail("No meter for ${q("fuel")}", 404)
        mapOf("card_content" to Base64.getEncoder().encodeToString(Media.barcode(pan)))
    }
    route("GET", "billingaccounts/{billing_account_id}/smr/meters") {
        ba().a("smr").objs.map { m -> listOf("ext_ref", "display_name", "type", "meter_point_id").associateWith { m.get(it) } }
    }
    route("GET", "billingaccounts/{billing_account_id}/smr/meters/{id}/reads") {
        // Newest read first.
        s.smrMeter(ba(), p["id"]).a("reads").objs.sortedByDescending { ZonedDateTime.parse(it.s("date")) }
    }
    route("GET", "billingaccounts/{billing_account_id}/smr/meters/{id}") { val ba = ba(); s.submittable(ba, s.smrMeter(ba, p["id"])) }
    route("POST", "billingaccounts/{billing_account_id}/smr/meters/{id}") {
        val meter = s.smrMeter(ba(), p["id"])
        val registers = obj.a("registers").objs
        // Each register read is checked. A register the meter lacks fails the whole request with
        // 400. Reads that pass every check add nothing to the list.
        val errors = registers.mapNotNull { read ->
            val register = meter.a("registers").objs.find { it.s("id") == read.s("id") } ?: fail("Unknown register ${read.s("id")}")
            // A value with more characters than the register has digits, or one that isn't a
            // number, counts as missing and is an error.
            val value = read.s("value")?.takeIf { it.length <= register.i("digits") }?.toDoubleOrNull()
            val previous = lastRead(meter, register.s("id")!!)?.second
            val (code, severity) = when {
                value == null -> "invalid_read" to "error"
                previous != null && value < previous -> "read_lower_than_previous" to "warning"
                // A jump of more than 5000 is a warning: a previous read of 12000 and a new 17500
                // gives read_too_high.
                previous != null && value - previous > 5000 -> "read_too_high" to "warning"
                else -> return@mapNotNull null
            }
            mapOf("detail" to mapOf("code" to code, "description" to "${register.s("type")} register: ${read.s("value")} (previous ${previous?.roundToInt()})", "severity" to severity),
                "meter_id" to meter.s("ext_ref"), "register_id" to register.s("id"))
        }
        // An error always blocks. Warnings block unless ignore_warnings is set.
        val blocked = errors.any { (it["detail"] as Map<*, *>)["severity"] == "error" } || (errors.isNotEmpty() && !obj.b("ignore_warnings"))
        if (!obj.b("validate_only") && !blocked) {
            val date = obj.s("date")?.let(::parseTime) ?: now()
            // The read is stored with PENDING values and becomes the previous read for later
            // checks.
            meter.a("reads").add(tree(mapOf("date" to date.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "source" to "CUSTOMER",
                "values" to registers.map { mapOf("id" to "V-${s.next()}", "register_id" to it.s("id"), "type" to it.s("type"), "status" to "PENDING", "value" to it.s("value")!!.toDouble()) })))
        }
        // Problems are returned for a validation-only call or a blocked one. A read saved with
        // warnings ignored returns an empty list.
        if (obj.b("validate_only") || blocked) errors else emptyList()
    }
    route("GET", "clients/cge/billdeliverystatus") {
        val ba = ba()
        mapOf("id" to ba.s("id"), "bill_delivery_type" to ba.o("delivery").s("type"), "suggested_email_address" to s.user.s("email"), "email_address" to ba.o("delivery").s("email"))
    }
    route("POST", "clients/cge/billdeliverystatus") {
        val ba = s.account(obj.s("billing_account_id"))
        val type = obj.s("bill_delivery_type")
        val email = obj.s("email")
        if (type !in setOf("email", "paper")) fail("bill_delivery_type must be email or paper")
        if (type == "email" && (email == null || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")))) fail("A valid email is needed for digital bills")
        ba.add("delivery", tree(mapOf("type" to type, "email" to if (type == "email") email else ba.o("delivery").s("email"))))
        mapOf("bill_delivery_type" to type, "brand" to "Energy", "name" to if (type == "email") "Digital bill" else "Paper bill",
            "description" to if (type == "email") "Your bills will be sent to $email." else "Your bills will be sent by post to ${ba.o("billing_details").s("address")}.",
            "image" to "${s.base}img/bill-$type.png")
    }
    // endregion

    // region outages and claims
    route("GET", "clients/cge/supplystatus") {
        val ba = ba()
        // The latest outage filed under either the account's id or its ext_ref.
        val outage = s.list("outages").objs.lastOrNull { it.s("billing_account_id") in listOf(ba.s("id"), ba.s("ext_ref")) }
        mapOf("supply_status" to if (outage == null) mapOf("status" to "ok", "message" to null)
            else mapOf("status" to "outage", "message" to "A power outage was reported on ${outage.s("reported")}. Our team is working on it."),
            "supply_map_url" to "${s.base}web/supply-map")
    }
    route("GET", "clients/cge/initpoweroutage") { s.applicant(ba()) }
    route("POST", "clients/cge/submitpoweroutage") {
        // The app sends the client number (the account's ext_ref) that initpoweroutage gave it.
        obj.s("billing_account_id").let { id -> s.accounts.find { it.s("ext_ref") == id } ?: s.account(id) }
        // At least 9 digits must be present, whatever other characters surround them.
        if ((obj.s("phone_number") ?: "").count(Char::isDigit) < 9) fail("phone_number must have 9 digits")
        s.list("outages").add(obj.deepCopy().apply { addProperty("reported", now().str()) })
        null
    }
    route("GET", "clients/cge/initsupportticket") {
        mapOf("applicant_info" to s.applicant(ba()), "ticket_info" to mapOf("possible_types" to s.data.a("claim_types"), "possible_values" to s.data.a("claim_values"),
            "value" to mapOf("category" to "", "code" to "", "description" to "", "is_charge" to false, "name" to "", "type" to "claim")))
    }
    route("POST", "clients/cge/submitsupportticket") {
        val value = obj.o("ticket_info").o("value")
        if (value.s("description").isNullOrBlank()) fail("A description is required")
        // The request code must be one of the claim_values.
        if (s.data.a("claim_values").objs.none { it.s("code") == value.s("code") }) fail("Unknown request code ${value.s("code")}")
        s.list("support_tickets").add(obj)
        null
    }
    // endregion

    // region content, chat, marketing
    route("GET", "forms") { s.data.a("forms") }
    route("POST", "forms") {
        val form = s.data.a("forms").objs.find { it.s("key") == obj.s("key") } ?: fail("Unknown form ${obj.s("key")}", 404)
        val values = obj.a("inputs").objs.associate { it.s("key") to it.s("value") }
        // Fails on the first required input that is missing or blank.
        form.a("inputs").objs.filter { it.b("is_required") && values[it.s("key")].isNullOrBlank() }.forEach { fail("${it.s("key")} is required") }
        val sent = s.list("submitted_forms")
        sent.add(obj.deepCopy().apply { addProperty("received", now().str()) })
        // The id is the count of submitted forms, so the first form gets 1.
        mapOf("id" to sent.size(), "status" to "received")
    }
    route("GET", "config/contract-renewal-url") { mapOf("url" to "${s.base}web/contract-renewal") }
    route("GET", "config/web-based-chat") { mapOf("url" to "${s.base}web/chat") }
    route("GET", "config/energy-advisor-url") { mapOf("url" to "${s.base}web/energy-advisor") }
    route("GET", "config/energy-advisor-iframe-url") { mapOf("url" to "${s.base}web/energy-advisor?location=${qReq("location_id")}&advice=${enc(qReq("advisor_id"))}") }
    route("POST", "thirdparty/ringcentral/token") { mapOf("token" to "rc-${obj.s("install_id")}-${s.next()}") }
    route("GET", "thirdparty/marketing-preferences") { user(); s.data.a("marketing_preferences") }
    route("PUT", "thirdparty/marketing-preferences") {
        user()
        body.asJsonArray.objs.forEach { change ->
            val pref = s.data.a("marketing_preferences").objs.find { it.s("consent_key") == change.s("consent_key") } ?: fail("Unknown preference ${change.s("consent_key")}")
            if (!pref.b("updatable")) fail("${change.s("consent_key")} cannot be changed")
            pref.addProperty("opted_in", change.b("status"))
        }
        null
    }
    // endregion

    // region EV
    route("GET", "users/{user_id}/available_vendors") { user(); s.data.a("vendors").objs.map { mapOf("id" to it.i("id"), "name" to it.s("name")) } }
    route("GET", "users/{user_id}/vehicle/get_vendor_auth_url/{vendor_id}") {
        user()
        val vendor = s.data.a("vendors").objs.find { it.s("id") == p["vendor_id"] } ?: fail("Vendor not found", 404)
        // The ticket maps to the vendor id, and add_oauth_vendor_connection consumes it once.
        val ticket = "EVT-${s.next()}"
        s.evTickets[ticket] = vendor.i("id")
        mapOf("redirect_url" to "${s.base}web/ev-vendor?ticket=$ticket", "ticket" to mapOf("id" to ticket, "status" to "pending", "error_code" to null, "payload" to null))
    }
    route("GET", "users/{user_id}/vehicle/add_oauth_vendor_connection", open = true) {
        // The ticket is removed on first use, so reopening the link shows the expired page.
        val vendor = s.evTickets.remove(q("ticket"))?.let { id -> s.data.a("vendors").objs.find { it.i("id") == id } }
            ?: return@route Media.page("Connection failed", "<p>This sign-in link has expired.</p>")
        // The new id is one above the highest vehicle id, 1 for the first. The car is placed at
        // the first location with 60% battery and a single disabled smart-charging config.
        val id = (s.data.a("vehicles").objs.maxOfOrNull { it.i("id") } ?: 0) + 1
        s.data.a("vehicles").add(tree(mapOf(
            "id" to id, "ext_ref" to "EV-$id", "display_name" to "${vendor.s("name")} ${vendor.s("model")}", "model" to vendor.s("model"), "vendor" to vendor.s("name"),
            "vendor_connection_id" to s.next(), "added_date" to now().str(), "location_id" to s.locations[0].i("id"), "battery" to 60.0, "charging" to false, "plugged_in" to true,
            "smart" to listOf(mapOf("max_charge_limit" to 80, "min_charge_limit" to 20, "week_days" to listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun"),
                "charge_optimized_by" to "price", "deadline" to "07:00", "is_enabled" to false)),
        )))
        Media.page("Vehicle connected", "<p>Your ${vendor.s("name")} is now connected. You can return to the app.</p>")
    }
    route("POST", "users/{user_id}/vehicle/remove_vendor_connection/{vendor_connection_id}") {
        user()
        // Fails with 404 when nothing was removed.
        if (!s.data.a("vehicles").removeAll { it.asJsonObject.s("vendor_connection_id") == p["vendor_connection_id"] }) fail("Vendor connection not found", 404)
        null
    }
    route("GET", "users/{user_id}/vehicle/list") {
        user(); s.data.a("vehicles").objs.map { v -> listOf("id", "ext_ref", "display_name", "model", "vendor", "vendor_connection_id", "added_date").associateWith { v.get(it) } }
    }
    route("GET", "users/{user_id}/vehicle/{vehicle_id}") {
        user()
        val v = s.vehicle(p["vehicle_id"])
        val address = s.location(v.s("location_id")).o("address")
        // The battery is computed for the current moment while charging and rounded to one
        // decimal.
        mapOf("id" to v.i("id"), "ext_ref" to v.s("ext_ref"), "model" to v.s("model"), "vendor" to v.s("vendor"),
            "is_enabled" to v.a("smart").objs.any { it.b("is_enabled") }, "added_date" to v.s("added_date"), "is_charging" to v.b("charging"),
            "battery_percentage" to Math.round(s.vehicleBattery(v) * 10) / 10.0, "location" to mapOf("latitude" to address.d("lat"), "longitude" to address.d("lon")),
            "status" to if (v.b("charging")) "charging" else if (v.b("plugged_in")) "plugged_in" else "not_plugged_in")
    }
    for (action in listOf("start", "stop")) {
        route("GET", "users/{user_id}/vehicle/{vehicle_id}/${action}_charging") {
            user()
            val v = s.vehicle(p["vehicle_id"])
            // Starting needs the car plugged in. Stopping always succeeds.
            val verified = action == "stop" || v.b("plugged_in")
            if (verified) {
                // Before charging changes, the computed battery is saved and charge_start reset,
                // so the next figure counts from now. While charging it rises 10 points per hour
                // (minutes / 6), capped at the highest max_charge_limit or 100: 60% after 90
                // minutes is 75, but at most 80 with a limit of 80.
                v.addProperty("battery", s.vehicleBattery(v))
                v.addProperty("charging", action == "start")
                v.addProperty("charge_start", now().str())
            }
            mapOf("command_verified" to verified)
        }
    }
    route("GET", "users/{user_id}/vehicle/{vehicle_id}/saving") {
        user()
        val v = s.vehicle(p["vehicle_id"])
        val added = parseTime(v.s("added_date")!!).toLocalDate()
        // One session every two days, from the day after the car was added up to yesterday, newest
        // first after the reversal.
        val sessions = generateSequence(added.plusDays(1)) { it.plusDays(2) }.takeWhile { it < LocalDate.now() }.map { date ->
            val rate = Energy.unitRate(s.location(v.s("location_id")), "elec")
            // Cost is 18 × the elec unit rate × (0.12 + 0.1 × Energy.cloud for that day and
            // vehicle). CO2 is the same for each session: 18 × 0.233 × 0.15 = 0.63.
            mapOf("cost" to Energy.round2(18 * rate * (0.12 + 0.1 * Energy.cloud(date.atStartOfDay(), v.i("id")))),
                "co2" to Energy.round2(18 * 0.233 * 0.15), "created_date" to date.atTime(2, 0).str())
        }.toList().reversed()
        fun sum(key: String) = Energy.round2(sessions.sumOf { it[key] as Double })
        // Lifetime sums every session. latest is the newest session, or nulls dated now when there
        // are none.
        mapOf("lifetime" to mapOf("cost" to sum("cost"), "co2" to sum("co2"), "created_date" to parseTime(v.s("added_date")!!).str()),
            "latest" to (sessions.firstOrNull() ?: mapOf("cost" to null, "co2" to null, "created_date" to now().str())), "sessions" to sessions)
    }
    route("GET", "users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations") { user(); s.smartConfigs(s.vehicle(p["vehicle_id"])) }
    route("PUT", "users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations") {
        user()
        val v = s.vehicle(p["vehicle_id"])
        val configs = body.asJsonArray.objs.map { c ->
            if (c.i("min_charge_limit") !in 0..100 || c.i("max_charge_limit") !in 0..100 || c.i("min_charge_limit") > c.i("max_charge_limit")) fail("Charge limits must be 0-100 with min ≤ max")
            listOf("max_charge_limit", "min_charge_limit", "week_days", "charge_optimized_by", "deadline", "is_enabled").associateWith { c.get(it) }
        }
        // The new list replaces every stored config.
        v.add("smart", tree(configs))
        s.smartConfigs(v)
    }
    // endregion

    // region payment provider
    route("POST", "payment/paypoint/validate") { mapOf("Valid" to luhn(obj.s("card_number") ?: "")) }
    route("POST", "payment/paypoint/user/getinfo") { mapOf("isUserRegistered" to s.data.o("paypoint").b("registered")) }
    route("POST", "payment/paypoint/user/register") {
        // The user counts as registered only once the ticket's last step has been polled.
        ticket(listOf("user_register_initiated", "user_register_completed")) { s.data.o("paypoint").addProperty("registered", true) }
    }
    route("POST", "payment/paypoint/user/getaccounts") { mapOf("Data" to mapOf("Data" to s.data.o("paypoint").a("accounts"))) }
    route("POST", "payment/paypoint/user/addaccount") {
        val account = obj.o("userAccount")
        // Adding an account needs a registered user and a meter with that number. Both failures
        // come as failing tickets, not HTTP errors.
        when {
            !s.data.o("paypoint").b("registered") -> failed("user_add_account", "The user is not registered with the payment provider.")
            s.deviceByPan(account.s("CustomerAccountNumber")) == null -> failed("user_add_account", "Unknown meter ${account.s("CustomerAccountNumber")}.")
            else -> ticket(listOf("user_add_account_initiated", "user_add_account_completed")) { s.data.o("paypoint").a("accounts").add(account) }
        }
    }
    route("POST", "payment/paypoint/user/getcards") {
        // Cards are listed only for the configured client id.
        if (obj.s("ClientId") != s.data.o("paypoint").s("client_id")) fail("Unknown client ${obj.s("ClientId")}")
        mapOf("Data" to s.cards())
    }
    route("POST", "payment/paypoint/user/addcard") {
        val add = obj.o("addPaymentCard")
        val details = add.o("CardDetails")
        // The expiry is split at '/' into month and year.
        val (month, year) = details.s("ExpiryDate")!!.split('/').let { it[0] to it[1] }
        if (!luhn(obj.s("cardNumber") ?: "")) failed("user_add_card", "The card number is not valid.")
        else ticket(listOf("user_add_card_initiated", "user_add_card_completed")) {
            // Each card gets a new id and its last four digits. The first card stored becomes the
            // default, and Country is left out of the billing address.
            s.cards().add(tree(mapOf(
                "PaymentCardId" to s.next(), "ExpiryMonth" to month, "ExpiryYear" to year, "NickName" to add.s("Nickname"),
                "CardEnding" to obj.s("cardNumber")!!.filter(Char::isDigit).takeLast(4), "IsDefault" to (s.cards().size() == 0),
                "CardType" to mapOf("Type" to if (details.s("CardType") == "MC_DEBIT") "MasterCard Debit" else "Visa Debit"),
                "BillingAddress" to add.o("BillingAddress").deepCopy().apply { remove("Country") },
            )))
        }
    }
    // Delete and set-default share one handler, and the action names the ticket steps.
    for ((path, action) in listOf("deletecard" to "user_delete_card", "defaultcard" to "user_default_card")) {
        route("POST", "payment/paypoint/user/$path") {
            val card = s.cards().objs.find { it.s("PaymentCardId") == obj.s("cardId") }
            if (card == null) failed(action, "The payment card was not found.")
            else ticket(listOf("${action}_initiated", "${action}_completed")) {
                if (path == "deletecard") {
                    s.cards().remove(card)
                    // Deleting the default card makes the first remaining card the default.
                    if (card.b("IsDefault")) s.cards().objs.firstOrNull()?.addProperty("IsDefault", true)
                } else s.cards().objs.forEach { it.addProperty("IsDefault", it === card) }
            }
        }
    }
    route("POST", "payment/paypoint/user/paymentinit") { payment(guest = false) }
    route("POST", "payment/paypoint/guest/paymentinit", open = true) { payment(guest = true) }
    route("GET", "payment/paypoint/ticketstatus", open = true) {
        val t = s.payTickets[qReq("ticketId")] ?: fail("Ticket not found", 404)
        // Each poll returns the current step and then moves one on, but stays on ready_to_confirm.
        // The poll that returns the last step runs done once, unless that step is a failure. A
        // register ticket returns initiated, then completed, and is then applied.
        val status = t.steps[t.pos]
        when {
            status == "ready_to_confirm" -> {}
            t.pos < t.steps.lastIndex -> t.pos++
            !status.endsWith("failed") && !t.finished -> t.done().also { t.finished = true }
        }
        mapOf("status" to status, "data" to t.data)
    }
    route("GET", "payment/paypoint/guest/confirm", open = true) {
        val t = s.payTickets[qReq("ticketId")] ?: fail("Ticket not found", 404)
        // Only a ticket waiting at ready_to_confirm can be confirmed, which holds for user
        // payments as well as guest ones.
        if (t.steps[t.pos] != "ready_to_confirm") fail("The payment is not ready to confirm")
        // Two steps are added and the ticket moves past ready_to_confirm, so the next polls return
        // confirm_init, then confirm_completed, which credits the balance.
        t.steps = t.steps + listOf("confirm_init", "confirm_completed")
        t.pos++
        null
    }
    // endregion

    // region web pages and images (open)
    route("GET", "web/signup", open = true) {
        Media.page("Create your account", "<form action=\"${s.base}web/signup/submit\"><input name=\"email\" type=\"email\" placeholder=\"Email\"><button type=\"submit\">Create account</button></form>")
    }
    route("GET", "web/signup/submit", open = true) {
        val email = q("email") ?: ""
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) Media.redirect("https://developer.company.example/registration-ended-with-errors/")
        else {
            s.list("signups").add(email)
            Media.redirect("https://developer.company.example/registration-is-successful/")
        }
    }
    route("GET", "web/oauth", open = true) {
        // The hidden field carries the ticket to the response route, which marks it valid. The
        // username and password are not checked.
        Media.page("Sign in", "<form action=\"${s.base}authentication/oauthresponse/keycloak\"><input type=\"hidden\" name=\"ticket\" value=\"${q("ticket")}\">" +
            "<input name=\"username\" placeholder=\"Username\"><input name=\"password\" type=\"password\" placeholder=\"Password\"><button type=\"submit\">Sign in</button></form>")
    }
    route("GET", "authentication/oauthresponse/keycloak", open = true) {
        // The sign-in page's form lands here: its ticket may now be traded for tokens.
        s.tickets[q("ticket")]?.ok = true
        Media.page("Signed in", "<p>You are signed in. Returning to the app…</p>")
    }
    route("GET", "web/ev-vendor", open = true) {
        // The ticket is only read here, so the Allow link can still consume it. An unknown ticket
        // names "your car maker".
        val vendor = s.evTickets[q("ticket")]?.let { id -> s.data.a("vendors").objs.find { it.i("id") == id }?.s("name") } ?: "your car maker"
        Media.page("Sign in to $vendor", "<p>Allow the app to read and charge your vehicle.</p>" +
            "<a href=\"${s.base}users/${s.user.s("id")}/vehicle/add_oauth_vendor_connection?ticket=${q("ticket")}\">Allow</a>")
    }
    route("GET", "web/connect-meter", open = true) {
        Media.page("Connect your smart meter", "<a href=\"${s.base}web/connect-meter/done?callback_uri=${enc(q("callback_uri") ?: "")}\">Connect</a>")
    }
    route("GET", "web/connect-meter/done", open = true) {
        // Every connection is marked connected, and the browser goes back to callback_uri, or
        // web/connected without one.
        s.data.a("connections").objs.forEach { it.addProperty("status", "connected") }
        Media.redirect(q("callback_uri") ?: "${s.base}web/connected")
    }
    route("GET", "web/3ds/{ticket}", open = true) {
        // Only shows the payment. The state changes only through the confirm route.
        val t = s.payTickets[p["ticket"]] ?: return@route Media.page("Payment not found")
        Media.page("3-D Secure check", "<p>Payment of ${money(t.data["Amount"] as Double)} with card ${t.data["MaskedCardNumber"]} is authorised. You can return to the app.</p>")
    }
    route("GET", "web/pay/{billing_account_id}", open = true) {
        // The first unpaid invoice, which can only be last month's.
        val invoice = s.invoices(ba()).find { (it["data"] as Map<*, *>)["status"] == "not_paid" } ?: return@route Media.page("Nothing to pay", "<p>All your bills are paid.</p>")
        Media.page("Pay your bill", "<p>Invoice ${invoice["transaction_number"]}: ${money((invoice["data"] as Map<*, *>)["amount"] as Double)}</p>" +
            "<a href=\"${s.base}web/pay/${ba().s("id")}/done\">Pay now</a>")
    }
    route("GET", "web/pay/{billing_account_id}/done", open = true) {
        val invoice = s.invoices(ba()).find { (it["data"] as Map<*, *>)["status"] == "not_paid" } ?: return@route Media.page("Nothing to pay")
        // Once listed as paid, the invoice reads paid and balance stops counting it as owed.
        s.data.a("paid_invoices").add(invoice["id"] as String)
        Media.page("Thank you", "<p>Your payment of ${money((invoice["data"] as Map<*, *>)["amount"] as Double)} was received.</p>")
    }
    // The title comes from the page name: "contract-renewal" gives "Contract renewal".
    fun standIn(page: String) = Media.page(page.replace('-', ' ').replaceFirstChar { it.uppercase() }, "<p>This page stands in for the brand's web page \"$page\".</p>")
    route("GET", "web/{page}", open = true) { standIn(p["page"]!!) }
    route("GET", "img/{name}", open = true) { Media.image(p["name"]!!) }
    // Any other path: with the app's token the link of that page (getWebLink), else the page itself.
    route("GET", "{endpoint}", open = true) {
        // Any slash in the path becomes a dash, so "help/faq" becomes web/help-faq.
        val page = p["endpoint"]!!.replace('/', '-')
        // The token is the Authorization header without its "Bearer " prefix. A known one gets a
        // JSON link, and anything else gets the HTML page itself.
        if (req.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() in s.tokens) mapOf("url" to "${s.base}web/$page")
        else standIn(page)
    }
    // endregion
}
