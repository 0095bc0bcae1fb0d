/*
 * Single-method callback through which a list fragment hands one SettingsItemWrapper to its
 * listener.
 */
package io.jalvolia.core.main_menu.ui.settings

interface OnListFragmentInteractionListener {
    fun onListFragmentInteraction(item: SettingsItemWrapper)
}
