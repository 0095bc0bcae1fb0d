/*
 * Callback the host implements for taps on the connect-meter card.
 */
package io.jalvolia.core.connect_meter.view

interface ConnectMeterCardListener {
    fun onConnectMeterCardClicked()
}
