/*
 * Receives the Location of a tapped row; MyHomesActivity implements it.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.eliqmodels.location.Location

interface OnListActivityInteractionListener {
    fun onListActivityInteraction(item: Location)
}
