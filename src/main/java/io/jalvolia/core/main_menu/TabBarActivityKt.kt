/*
 * Picks the label for a menu screen by trying a custom translation key first, then falling back to
 * the screen's fixed menu_options text.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.eliqmodels.translation.Translation

fun MenuScreen.translation(translation: Translation, customLabel: String): String = findTranslation(translation, customLabel) ?: when (this) {
    MenuScreen.HOME -> translation.menu_options.home
    MenuScreen.INSIGHTS -> translation.menu_options.insights
    MenuScreen.BILLS -> translation.menu_options.invoices
    MenuScreen.TOP_UP -> translation.menu_options.topUp
    MenuScreen.ACCOUNT -> translation.menu_options.account
    MenuScreen.PV -> translation.menu_options.pv
    MenuScreen.EV -> translation.menu_options.ev
    // WEB has no translation entry and always falls back to a literal label.
    MenuScreen.WEB -> "Web"
}

/**
 * Takes everything after the first "menu_options." in the key (e.g. "menu_options.home" gives
 * "home") and looks that name up; returns null when the key lacks that text.
 */
private fun findTranslation(translation: Translation, key: String): String? =
    Regex("menu_options\\.(.*)").find(key)?.let {
        translation.menu_options.get(it.groups[1]!!.value)
    }
