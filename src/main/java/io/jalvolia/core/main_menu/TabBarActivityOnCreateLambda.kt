/*
 * Chooses the next startup step from the connect-meter flag: true shows the connect-meter popup,
 * false runs the consent check.
 */
package io.jalvolia.core.main_menu

internal class TabBarActivityOnCreateLambda(private val activity: TabBarActivity) {
    suspend operator fun invoke(showConnectMeter: Boolean) {
        when (showConnectMeter) {
            true -> activity.showConnectMeterPopup()
            else -> activity.checkConsent()
        }
    }
}
