// Backend stand-in: a small HTTP server on 127.0.0.1 (okhttp mockwebserver) answering the app's
// EliqApi from state kept in memory, seeded from stubs/backend/seed.json.
package io.jalvolia.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.logging.Level
import java.util.logging.Logger
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** Starts and stops the stand-in; tests reach its [state]. */
object Backend {
    const val PORT = 8765
    private var server: MockWebServer? = null
    private val quiet = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }
    lateinit var state: State
        private set

    @JvmStatic
    @JvmOverloads
    fun start(port: Int = PORT, dir: File = File(System.getProperty("backend.dir", "stubs/backend"))): State {
        stop()
        state = State(dir, "http://127.0.0.1:$port/")
        // Another run on this machine may hold the port for its own test: wait until it is free.
        val deadline = System.currentTimeMillis() + 600_000
        while (server == null) {
            try {
                server = MockWebServer().apply {
                    dispatcher = Routes(state)
                    start(InetAddress.getByName("127.0.0.1"), port)
                }
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(200)
            }
        }
        return state
    }

    @JvmStatic
    fun stop() {
        server?.shutdown()
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: PORT)
        println("Backend stand-in listening on ${state.base}")
        Thread.currentThread().join()
    }
}

/** A sign-in ticket (magic link, SMS, BankID, OAuth, sign-up); [ok] once it may be traded for tokens. */
class SignInTicket(val id: String, var ok: Boolean)

/** A payment-provider ticket: each poll reports [steps] at [pos] and moves on; [done] runs on the last one. */
class PayTicket(var steps: List<String>, val data: MutableMap<String, Any?>, val done: () -> Unit = {}) {
    var pos = 0
    var finished = false
}

/**
 * Everything the stand-in knows. [data] is the seed tree, changed in place by the calls that store
 * something (and read back by the calls that return it).
 */
class State(dir: File, val base: String) {
    val data: JsonObject = JsonParser.parseString(File(dir, "seed.json").readText()).asJsonObject
    val translations: String = File(dir, "translations.json").readText()

    /** Maintenance windows the app sees: none by default, see [openMaintenance]. */
    val maintenance = mutableListOf<Map<String, Any>>()

    /** When set, sign-in tickets resolve to "error" with this error code (e.g. "no_location_error"). */
    var ticketError: String? = null

    /** While true, the sign-in links sent are not opened yet: their tickets poll as pending. */
    var ticketsPending = false

    /** How long a refresh token lasts, in seconds. */
    var refreshTokenSeconds = 2592000

    /** The sign-in code that always fails. */
    val wrongSmsCode = "000000"

    val tokens = mutableMapOf<String, Int>()
    val refreshTokens = mutableMapOf<String, Int>()
    val tickets = mutableMapOf<String, SignInTicket>()
    val payTickets = mutableMapOf<String, PayTicket>()
    val evTickets = mutableMapOf<String, Int>()

    /** Every request as "METHOD /path?query" (read by tests while the server adds to it). */
    val calls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private var counter = 1000

    fun next() = ++counter

    /** The list under [key] in [data], made empty on first use (stored forms, outages, push tokens, ...). */
    fun list(key: String): JsonArray = data.getAsJsonArray(key) ?: JsonArray().also { data.add(key, it) }

    fun openMaintenance(
        from: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC).minusHours(1),
        to: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC).plusHours(2),
        text: String = "We are improving our service. Please come back later.",
    ) {
        maintenance += mapOf(
            "maintenance_start_utc" to from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "maintenance_end_utc" to to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "content" to listOf(mapOf("content_text" to text)),
        )
    }

    /** Drops the access tokens, so the next call needs the refresh token. */
    fun expireAccessTokens() = tokens.clear()

    val user get() = data.o("user")
    val locations get() = data.a("locations").objs
    val accounts get() = data.a("billing_accounts").objs
    fun location(id: Any?) = locations.find { it.s("id") == id.toString() } ?: throw HttpError(404, "Location $id not found")
    fun account(id: Any?) = accounts.find { it.s("id") == id } ?: throw HttpError(404, "Billing account $id not found")
    fun accountOf(location: JsonObject) = accounts.find { it.s("location_id") == location.s("id") }
    fun locationOf(account: JsonObject) = location(account.s("location_id"))
    fun vehicle(id: Any?) = data.a("vehicles").objs.find { it.s("id") == id.toString() } ?: throw HttpError(404, "Vehicle $id not found")

    /** The location's device (meter) whose PAN is [pan]. */
    fun deviceByPan(pan: String?) = locations.flatMap { l -> l.a("devices").objs.map { l to it } }
        .find { it.second.o("custom").s("PAN") == pan }

    fun issueTokens(userId: Int): Map<String, Any> {
        val access = "at-${next()}-${System.nanoTime() % 100000}"
        val refresh = "rt-${next()}-${System.nanoTime() % 100000}"
        tokens[access] = userId
        refreshTokens[refresh] = userId
        return mapOf(
            "user_id" to userId,
            "token" to mapOf(
                "access_token" to access, "token_type" to "Bearer", "expires_in" to "3600",
                "refresh_token" to refresh, "refresh_token_expires_in" to refreshTokenSeconds,
            ),
        )
    }
}

class HttpError(val code: Int, message: String, val category: String = "error") : Exception(message)

/** One request: path parameters, query and body. */
class Call(val s: State, val req: RecordedRequest, val p: Map<String, String>) {
    val url = req.requestUrl!!
    fun q(name: String) = url.queryParameter(name)
    fun qReq(name: String) = q(name) ?: throw HttpError(400, "Missing query parameter $name")
    val body: JsonElement by lazy { req.body.readUtf8().let { if (it.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(it) } }
    val obj get() = body.asJsonObject
}

/** A non-JSON answer (page, PDF, image, redirect). */
class Reply(val code: Int = 200, val type: String = "text/html; charset=utf-8", val bytes: ByteArray = ByteArray(0), val location: String? = null)

private class Route(val method: String, pattern: String, val open: Boolean, val handler: Call.() -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("/" + pattern.replace(Regex("\\{\\w+}"), if (pattern == "{endpoint}") "(.+)" else "([^/]+)"))
}

/** The dispatcher: finds the route, checks the bearer token of non-open routes, writes the answer. */
class Routes(private val s: State) : Dispatcher() {
    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().serializeNulls().create()

    fun route(method: String, pattern: String, open: Boolean = false, handler: Call.() -> Any?) {
        routes += Route(method, pattern, open, handler)
    }

    init {
        api(this)
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(s) {
        val path = request.requestUrl!!.encodedPath
        s.calls += "${request.method} ${request.path}"
        try {
            val route = routes.find { it.method == request.method && it.regex.matches(path) }
                ?: throw HttpError(404, "No route for ${request.method} $path", "entity_not_found")
            val values = route.regex.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val call = Call(s, request, route.names.zip(values).toMap())
            if (!route.open && request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.let { s.tokens[it] } == null) {
                throw HttpError(401, "Invalid or expired token", "unauthorized")
            }
            when (val result = route.handler(call)) {
                is Reply -> MockResponse().setResponseCode(result.code).setHeader("Content-Type", result.type)
                    .apply { result.location?.let { setHeader("Location", it) } }.setBody(Buffer().write(result.bytes))
                else -> json(200, result ?: emptyMap<String, Any>())
            }
        } catch (e: HttpError) {
            json(e.code, mapOf("type" to "error", "category" to e.category, "message" to e.message, "description" to e.message, "code" to e.code.toString()))
        }
    }

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body).replace("{base}", s.base))
}

// JSON helpers over the seed tree.
fun JsonObject.o(key: String): JsonObject = getAsJsonObject(key)
fun JsonObject.a(key: String): JsonArray = getAsJsonArray(key)
fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.d(key: String): Double = get(key).asDouble
fun JsonObject.i(key: String): Int = get(key).asInt
fun JsonObject.b(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
val JsonArray.objs: List<JsonObject> get() = map { it.asJsonObject }
fun JsonObject.put(key: String, value: Any?) = add(key, tree(value))
fun tree(value: Any?): JsonElement = if (value is JsonElement) value else GsonBuilder().serializeNulls().create().toJsonTree(value)

private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun LocalDateTime.str(): String = format(dateTime)

/** Reads "2024-05-01", "2024-05-01T10:00", "2024-05-01T10:00:00(.SSS)(+zone)". */
fun parseTime(text: String): LocalDateTime = when {
    text.length == 10 -> LocalDate.parse(text).atStartOfDay()
    text.length > 19 && (text.contains('+') || text.endsWith("Z") || text.lastIndexOf('-') > 10) ->
        ZonedDateTime.parse(text).withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime()
    else -> LocalDateTime.parse(text)
}

fun now(): LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
