/*
 * Turns remote configuration items into the app's domain enums and models: home cards, main tabs
 * with their web links, settings rows, home details, insights periods, cards and features,
 * selectable graphs, PV cards, account balance features and bills tab features. Most mappers match
 * each item's name against fixed strings and keep the input order. The toggle mappers keep only
 * items whose value is the Boolean true. Unknown names are usually dropped, but home details,
 * browser types, settings and bills-tab features can throw instead. The functions share no state
 * and only read their input.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Item
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * An unknown name gives null, which mapToCards turns into nothing, so that item is skipped.
 * "payg_balance" expands to two cards, electricity first and then gas.
 */
internal fun List<Item>.toDomainHomeCards() = mapToCards { item ->
    when (item.name) { "energy_advisor" -> HomeCard.ENERGY_ADVISOR
        "account_balance" -> HomeCard.ACCOUNT_BALANCE
        "consumption_summary" -> HomeCard.CONSUMPTION_SUMMARY
        "home_profile" -> HomeCard.HOME_PROFILE
        "ev_card" -> HomeCard.EV_CARD
        "budget" -> HomeCard.BUDGET
        "submit_meter_read" -> HomeCard.METER_READ_CARD
        "import_price_per_hour" -> HomeCard.DAILY_ENERGY_PRICE
        "outages" -> HomeCard.OUTAGES
        "connect_meter" -> HomeCard.CONNECT_METER
        "payg_in_store" -> HomeCard.PAY_IN_STORE
        "claim_request" -> HomeCard.CLAIM_REQUEST
        "info_card" -> HomeCard.INFO_CARD
        "payg_balance" -> listOf(HomeCard.BALANCE_ELECTRICITY, HomeCard.BALANCE_GAS)
        "co2_card" -> HomeCard.CO2_CARD
        else -> null
    }
}

// Most items map to a single HomeCard -> List<HomeCard>, but in case of
// BALANCE, it maps to multiple HomeCards -> Item(BALANCE) to List<HomeCard>.
// Flattening the value allows us to only have one mapper here while keeping the other code here simple.
internal fun List<Item>.mapToCards(
    mapper: (Item) -> Any?
): List<HomeCard> = flatMap { item ->
    when (val mapped = mapper(item)) {
        is HomeCard -> listOf(mapped)
        is List<*> -> mapped
        // A List result is added as it is, with no per-element check, so any list the mapper
        // returns must hold only HomeCard values.
        null -> emptyList()
        else -> error("Incorrect mapping: $this -> $mapped")
    }
} as List<HomeCard>

/**
 * Items whose value is not a known tab string give null and are dropped. The remaining tabs keep
 * their input order.
 */
internal fun List<Item>.toDomainMainTabs(webAppUrl: String) = mapNotNull { item -> item.toDomainMainTab(webAppUrl) }

/**
 * Both "TABBAR_INVOICES" and "TABBAR_BILLS" become the BILLS tab. Insights alone builds its link
 * with getWebLinkForInsights and passes no browser type. Every tab passes the item's name as its
 * custom label.
 */
internal fun Item.toDomainMainTab(webAppUrl: String) = when (value) {
    "TABBAR_HOME" -> MainTabScreen(MainTab.HOME, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_INSIGHTS" -> MainTabScreen(MainTab.INSIGHTS, getWebLinkForInsights(), customLabel = this.name)
    "TABBAR_INVOICES", "TABBAR_BILLS" -> MainTabScreen(MainTab.BILLS, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_TOP_UP" -> MainTabScreen(MainTab.TOP_UP, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_ACCOUNT" -> MainTabScreen(MainTab.ACCOUNT, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_PV" -> MainTabScreen(MainTab.PV, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_EV" -> MainTabScreen(MainTab.EV, getWebLink(webAppUrl), getBrowserType(), this.name)
    "TABBAR_WEB" -> MainTabScreen(MainTab.WEB, getWebLink(webAppUrl), getBrowserType(), this.name)
    else -> null
}

/**
 * There are three outcomes. With no non-empty link the result is null. When load_link_directly is
 * true the result is Raw. Otherwise it is Indirect, with the link unchanged.
 */
private fun Item.getWebLink(baseWebUrl: String): WebUrl? {
    val link = getLink()?.let { link ->
        if (getLoadLinkDirectly()) {
            // Append the base url when there is no https prefix.
            val linkWithBaseUrl = if (link.startsWith("https://")) {
                link
            } else {
                baseWebUrl + link
            }
            // This return leaves the whole function, not just the let block, so the Indirect line
            // below runs only for links that are not loaded directly.
            return WebUrl.Raw(linkWithBaseUrl)
        } else {
            link
        }
    } ?: return null
    return WebUrl.Indirect(link)
}

private fun Item.getWebLinkForInsights(): WebUrl? {
    // OkHttp's toHttpUrl throws IllegalArgumentException when the link is not a valid http or
    // https URL.
    val link = getLink() ?: return null
    val url = link.toHttpUrl()
        .dropParameters()
        .addRedirect("insights")
    return WebUrl.Parsed(url)
}

/**
 * singleOrNull gives null when there is no "link" child or more than one, so duplicates count as
 * absent. An empty string is also treated as absent. A non-null value that is not a String makes
 * the cast throw.
 */
private fun Item.getLink(): String? = (items.singleOrNull { it.name == "link" }?.value as String?)
    ?.takeIf { it.isNotEmpty() }

/**
 * single throws unless there is exactly one such child, and the cast throws unless its value is a
 * Boolean. This is reached only when a link exists.
 */
private fun Item.getLoadLinkDirectly(): Boolean =
    items.single { it.name == "load_link_directly" }.value as Boolean

/**
 * The browser type is ignored when there is no usable link. A missing or duplicated "browser_type"
 * child gives null, while an unrecognised string fails through error.
 */
private fun Item.getBrowserType(): BrowserType? {
    val linkPresent = getLink() != null
    if (!linkPresent) return null

    return when (val value = items.singleOrNull { it.name == "browser_type" }?.value) {
        "BROWSER_TYPE_WEBVIEW" -> BrowserType.WebView
        "BROWSER_TYPE_INTERNAL_BROWSER" -> BrowserType.CustomTabs
        "BROWSER_TYPE_DEFAULT_BROWSER" -> BrowserType.BrowserApp
        null -> null
        else -> error("Incorrect browser type: $value")
    }
}

private fun HttpUrl.dropParameters(): HttpUrl {
    val builder = HttpUrl.Builder()
        .scheme(scheme)
        .host(host)
    // The builder only gets the scheme, host and path segments, so the rebuilt URL uses the
    // scheme's default port.
    pathSegments.forEach { segment -> builder.addPathSegment(segment) }
    return builder.build()
}

private fun HttpUrl.addRedirect(redirect: String): HttpUrl =
    newBuilder()
        .addQueryParameter("redirect", redirect)
        .build()

internal fun List<Item>.toDomainSettingsItems(): List<SettingsItem> =
    mapNotNull { it.toDomainSettingsItems() }

/**
 * The first branch wins when both could match. It relies on every name that fromRemote accepts
 * also being an exact SettingsType constant, otherwise valueOf throws. The URL branch uses the
 * item's own name as the title instead of a "title" child.
 */
private fun Item.toDomainSettingsItems(): SettingsItem? = when {
    SettingsType.fromRemote(name.uppercase()) != null -> {
        SettingsItem(
            type = SettingsType.valueOf(name.uppercase()),
            isHeader = this.isHeader(),
            resourceName = this.getResourceName(),
            url = this.getUrlValue(),
            title = this.getTitleValue(),
            content = this.getContent()
        )
    }
    this.value == "SETTINGS_ITEM_WITH_URL" -> {
        SettingsItem(
            type = SettingsType.LINK,
            isHeader = this.isHeader(),
            resourceName = this.getResourceName(),
            url = this.getUrlValue(),
            title = this.name,
            content = this.getContent()
        )
    }
    else -> null
}


/**
 * Reads the first "address" item and then its first "content" child. If either is missing the
 * result is empty. Each child's name becomes a detail in order, and any name not listed throws.
 */
fun List<Item>.toDomainHomeDetailItems(): List<HomeDetail> {
    val details = find { it.name == "address" }
        ?.items?.find { it.name == "content" }
        ?.items
        .orEmpty()
    return details.map { item ->
        when (item.name) {
            "postal_code" -> HomeDetail.POSTAL_CODE
            "address" -> HomeDetail.ADDRESS
            "city" -> HomeDetail.CITY
            "country" -> HomeDetail.COUNTRY
            else -> throw IllegalArgumentException("Unknown home detail DEP component: ${item.name}")
        }
    }
}

private fun Item.isHeader(): Boolean = this.value == "SETTINGS_HEADING"

private fun Item.getResourceName(): String {
    // A missing icon, or one that is not a String, becomes an empty string rather than null.
    return this.items.find { it.name == "icon" }?.value as? String ?: ""
}

/**
 * Like the icon, a missing or non-string URL becomes an empty string. Callers therefore cannot
 * tell "absent" from "blank".
 */
private fun Item.getUrlValue(): String {
    return this.items.find { it.name == "url" }?.value as? String ?: ""
}

/**
 * Unlike the icon and URL, a missing title stays null.
 */
private fun Item.getTitleValue(): String? {
    return this.items.find { it.name == "title" }?.value as? String
}

private fun Item.getContent(): List<Item> {
    return this.items.find { it.name == "content" }?.items.orEmpty()
}

internal fun List<Item>.toDomainInsightTabs(): List<InsightsPeriod> {
    // value == true is false for false, null and string values, so only enabled Boolean toggles
    // survive.
    return filter { it.value == true }
        .mapNotNull { item -> when (item.name) {
            "period_year" -> InsightsPeriod.YEAR
            "period_month" -> InsightsPeriod.MONTH
            "period_day" -> InsightsPeriod.DAY
            else -> null // Ignore other periods.
        } }
}

internal fun List<Item>.toDomainInsightsCards(): List<InsightsCard> {
    return filter { it.value == true }
        .mapNotNull { item -> when (item.name) {
            "bill_breakdown" -> InsightsCard.BILL_BREAKDOWN
            "home_profile" -> InsightsCard.HOME_PROFILE
            "comparison" -> InsightsCard.COMPARISON
            "electricity_price_card" -> InsightsCard.ELECTRICITY_PRICE_CARD
            "electricity_price_graph" -> InsightsCard.ELECTRICITY_PRICE_GRAPH
            "disaggregation_card" -> InsightsCard.DISAGGREGATION_CARD
            "pv_card" -> InsightsCard.PV_CARD
            "similar_homes" -> InsightsCard.SIMILAR_HOMES
            "usage" -> InsightsCard.USAGE
            else -> null // Ignore other features.
        } }
}


internal fun List<Item>.toDomainInsightsFeatures(): List<InsightsFeature> {
    return filter { it.value == true }
        .mapNotNull { item -> when (item.name) {
            "export" -> InsightsFeature.EXPORT
            "import" -> InsightsFeature.IMPORT
            "unit_segment" -> InsightsFeature.UNIT_SEGMENT
            "forecast" -> InsightsFeature.FORECAST
            "production" -> InsightsFeature.PRODUCTION
            "info_button" -> InsightsFeature.INFO_BUTTON
            else -> null // Ignore other features.
        } }
}

internal fun List<Item>.toDomainSelectableGraph(): List<SelectableGraph> {
    // This matches the item's value, not its name, and only the first match counts. Its children
    // are not filtered by a true value, so every listed graph with a known name is kept.
    val graphs = find { it.value == "insight_selectable_graphs" }
        ?.items
        ?: return emptyList()
    return graphs
        .mapNotNull { item -> when (item.name) {
            "temperature" -> SelectableGraph.TEMPERATURE
            "electricity_price" -> SelectableGraph.ELECTRICITY_PRICE
            else -> null // Ignore other graphs.
        } }
}

/**
 * This uses the same toggle pattern: names must be enabled with Boolean true, and unknown names
 * are dropped.
 */
internal fun List<Item>.toDomainPVCards(): List<PVCard> =
    filter { it.value == true }
        .mapNotNull { item -> when (item.name) {
            "usage" -> PVCard.USAGE
            "temperature" -> PVCard.TEMPERATURE
            "savings" -> PVCard.SAVINGS
            "weather_icons" -> PVCard.WEATHER_ICONS
            else -> null // Ignore other features.
        } }

internal fun CustomMessage.toDomainCustomMessage(): CustomMessages =
    CustomMessages(preLoginMessage, postLoginMessage)

internal fun io.jalvolia.eliqmodels.dep.InfoCard.toDomainInfoCard(): InfoCard {
    return InfoCard(title, description, url, imageResource)
}

internal fun AccountBalanceCard.toDomainAccountBalanceCard(): AccountBalanceCardFeatures =
    AccountBalanceCardFeatures(toggleFeatures
        .filter { it.value == true }
        .mapNotNull { item -> when (item.name) {
            "view_bill" -> CardFeature.VIEW_BILL
            "account_balance" -> CardFeature.ACCOUNT_BALANCE
            "payment_button" -> CardFeature.PAYMENT_BUTTON
            "latest_bill" -> CardFeature.LATEST_BILL
            "balance_date" -> CardFeature.BALANCE_DATE
            "bill_info" -> CardFeature.BILL_INFO
            "info_button" -> CardFeature.INFO_BUTTON
            else -> null // Ignore other features.
        } })

/**
 * Unlike the other feature mappers, this uses valueOf on the uppercased name. "view_bill" maps to
 * VIEW_BILL, but an enabled toggle with no matching CardFeature constant throws
 * IllegalArgumentException instead of being skipped.
 */
internal fun BillsTab.toDomainBillsTab(): BillsTabFeatures {
    return BillsTabFeatures(
        sharedPdfNamePrefix = sharedPdfNamePrefix,
        transactionFilter = transactionFilter,
        headerType = headerType,
        headerFeatures = header
            .filter { it.value == true }
            .map { item -> CardFeature.valueOf(item.name.uppercase()) },
        transactionFeatures = transactions
            .filter { it.value == true }
            .map { item -> CardFeature.valueOf(item.name.uppercase()) }
    )
}
