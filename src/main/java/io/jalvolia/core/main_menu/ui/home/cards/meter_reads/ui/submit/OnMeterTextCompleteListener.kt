/*
 * Callback with the entered text and the register it was typed for.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI

interface OnMeterTextCompleteListener {
    fun onTextComplete(text: String, register: RegisterUI)
}
