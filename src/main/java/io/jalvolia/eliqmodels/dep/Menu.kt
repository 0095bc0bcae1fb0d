/*
 * Bundles menu configuration into one immutable value: Item lists for pages, cards and toggles,
 * default unit or filter strings, welcome screens, login screen types, custom messages and
 * navigation bar.
 */
package io.jalvolia.eliqmodels.dep

/**
 * Each period (day, month, year, monthPlus) has a toggle list paired with its default unit string.
 */
data class Menu(
    val tabBarPage: List<Item>,
    val homeCards: List<Item>,
    val settingsPage: List<Item>,
    val insightsDefaultFilter: String,
    val insightsPage: List<Item>,
    val dayToggles: List<Item>,
    val dayDefaultUnit: String,
    val monthToggles: List<Item>,
    val monthDefaultUnit: String,
    val yearToggles: List<Item>,
    val yearDefaultUnit: String,
    val monthPlusToggles: List<Item>,
    val monthPlusDefaultUnit: String,
    val pvCards: List<Item>,
    val welcomeScreens: List<WelcomeScreen>,
    val loginScreenType: List<LoginScreenType>,
    val customMessages: CustomMessage,
    val navigationBar: NavigationBar
)
