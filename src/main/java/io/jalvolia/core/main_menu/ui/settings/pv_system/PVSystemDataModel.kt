/*
 * A title and a value as text; either may be null.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

data class PVSystemDataModel(val title: String?, val value: String?)
