package io.jalvolia.core.consumption.data

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.eliqmodels.connections.ConnectionMetaData

internal fun ConnectionMetaData.toLocationConnectionStatus(): LocationConnectionStatus {
    // A third-party Ok status wins over every value of `status`.
    if (thirdPartyStatus == ConnectionMetaData.ThirdPartyStatus.Ok) {
        return LocationConnectionStatus.THIRD_PARTY_OK
    }
    // This when has no else branch, so a new Status constant stops compilation until it is mapped
    // here.
    return when (status) {
        ConnectionMetaData.Status.OK -> LocationConnectionStatus.OK
        ConnectionMetaData.Status.NOT_CONNECTED -> LocationConnectionStatus.NOT_CONNECTED
        ConnectionMetaData.Status.ACTION_REQUIRED -> LocationConnectionStatus.ACTION_REQUIRED
        ConnectionMetaData.Status.AWAITING_CONFIRMATION -> LocationConnectionStatus.AWAITING_CONFIRMATION
        ConnectionMetaData.Status.AWAITING_FIRST_DATA_SYNC -> LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC
    }
}
