/*
 * Converts generic Item trees into domain models for login screens, the welcome screen, info
 * cards, the top view, the navigation bar and chat settings. Values read through findItem tolerate
 * a missing child and fall back to empty strings or false. Values read through subModuleItem or
 * subRootItem are used directly. Values cast with a plain `as String` must be strings, or the
 * conversion throws.
 */
package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.dep.InfoCard
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen

/**
 * Converts each item in order through LoginScreenType.fromDep, so an empty list yields an empty
 * list.
 */
internal fun List<Item>.toLoginScreenType(): List<LoginScreenType> {
    val screens = mutableListOf<LoginScreenType>()
    for (item in this) {
        val screen = LoginScreenType.fromDep(item)
        screens.add(screen)
    }

    return screens
}

/**
 * Each text field becomes an empty string when its child is absent or its value is null. The font
 * goes through toWelcomeFont, so a missing font becomes BOLD.
 */
internal fun Item.toWelcomeScreen(): WelcomeScreen =
    WelcomeScreen(
        header = findItem("header")?.value?.toString().orEmpty(),
        body = findItem("body")?.value?.toString().orEmpty(),
        imageResourceName = findItem("imageResource")?.value?.toString().orEmpty(),
        backgroundResourceName = findItem("backgroundResource")?.value?.toString().orEmpty(),
        fontResourceName = findItem("fontResource")?.value?.toString().toWelcomeFont(),
        textColor = findItem("textColor")?.value?.toString().orEmpty(),
    )

// A missing font falls back to bold; unknown font names map to OTHER.
internal fun String?.toWelcomeFont(): WelcomeFont =
    when (this?.lowercase()) {
        "normal" -> WelcomeFont.NORMAL
        "bold", null -> WelcomeFont.BOLD
        "semi_bold", "semibold", "semi-bold" -> WelcomeFont.SEMI_BOLD
        else -> WelcomeFont.OTHER
    }

/**
 * Title and description are read as flags and become false unless the value is a Boolean. The
 * colors, url and image need String values. linkColor and infoText default to empty strings.
 */
internal fun Item.toInfoCard(): InfoCard =
    InfoCard(
        gradientStartColor = this.subModuleItem("gradientStartColor").value as String,
        gradientEndColor = this.subModuleItem("gradientEndColor").value as String,
        title = this.subModuleItem("title").value as? Boolean ?: false,
        description = this.subModuleItem("description").value as? Boolean ?: false,
        url = this.subModuleItem("link_text").value as String,
        imageResource = this.subModuleItem("imageResources").value as String,
        linkColor = this.subModuleItem("linkColor").value as? String ?: "",
        infoText = this.subModuleItem("infoText").value as? String ?: "",
    )

/**
 * A missing child or a non-Boolean value turns that flag off.
 */
internal fun Item.toTopView(): TopView =
    TopView(
        hasTemperature = this.findItem("temperature")?.value as? Boolean ?: false,
        hasWeatherIcon = this.findItem("weather_icons")?.value as? Boolean ?: false,
    )

internal fun Item.toNavigationBarItem(): NavigationBar =
    NavigationBar(
        leftItem = this.subRootItem("left_item").let {
            // Only the first child counts, and its value is uppercased before valueOf, so "left_x"
            // looks up LEFT_X. A name with no matching constant throws IllegalArgumentException,
            // while no children at all gives NAVIGATION_ITEM_NONE.
            it.items.firstOrNull()?.let { item ->
                NavigationBarType.valueOf(item.value.toString().uppercase())
            } ?: NavigationBarType.NAVIGATION_ITEM_NONE
        },
        rightItem = this.subRootItem("right_item").let {
            it.items.firstOrNull()?.let { item ->
                NavigationBarType.valueOf(item.value.toString().uppercase())
            } ?: NavigationBarType.NAVIGATION_ITEM_NONE
        },
    )

/**
 * The domain, key and secret are read as children of the provider-type item. A missing or blank
 * type is read as "NONE" before valueOf, and any other unmatched name throws.
 */
internal fun Item.toChatConfig(): ChatConfig {
    val item = this.subModuleItem("chat_provider_type")
    return ChatConfig(
        chatProviderType = ChatProviderType(
            type = ChatType.valueOf(item.value.getStringOrElse("NONE")),
            domainName = item.subModuleItem("domain_name").value.getStringOrElse(""),
            apiKey = item.subModuleItem("api_key").value.getStringOrElse(""),
            apiSecret = item.subModuleItem("api_secret").value.getStringOrElse(""),
        ),
    )
}

/**
 * Hands null through unchanged, leaving that case to fromRemote.
 */
internal fun String?.toConnectWebType(): ConnectWebType =
    ConnectWebType.fromRemote(this)

/**
 * Returns the fallback for null, for non-String values and for empty or whitespace-only strings.
 * For example, "  " gives the fallback.
 */
private fun Any?.getStringOrElse(string: String): String =
    (this as? String)?.takeIf { it.isNotBlank() } ?: string
