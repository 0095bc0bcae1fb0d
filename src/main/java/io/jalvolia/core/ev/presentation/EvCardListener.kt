/*
 * Callbacks from the EV card for opening a vehicle or starting a connection.
 */
package io.jalvolia.core.ev.presentation

interface EvCardListener {
    fun onVehicleClicked(vehicleId: Int, vendorModel: String)
    fun onConnectClicked()
}
