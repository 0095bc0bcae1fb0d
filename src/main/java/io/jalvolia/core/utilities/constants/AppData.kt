package io.jalvolia.core.utilities.constants

import androidx.lifecycle.MutableLiveData
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

/**
 * Values held in memory for the running app: push ids, and the latest outages and invoice
 * settings fetched from the backend (null when the fetch failed).
 */
object AppData {
    var fcmToken: String? = null
    var instanceId: String? = null
    val outages = MutableLiveData<OutagesResponse?>()

    object Invoices {
        val billingType = MutableLiveData<BillDeliveryType>()
        val email = MutableLiveData<String>()
        val suggestedEmail = MutableLiveData<String>()
    }
}
