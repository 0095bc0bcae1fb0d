/*
 * Event tariff_download_contract_clicked with no parameters; its bundle carries only version 1.
 */
package io.jalvolia.analytics.events

internal class TariffDownloadContractClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "tariff_download_contract_clicked"
        const val REMOTE_VERSION = 1
    }
}
