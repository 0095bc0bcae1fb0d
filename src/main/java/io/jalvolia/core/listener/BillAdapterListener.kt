/*
 * Declares callbacks for download, settings, payment and tab actions; each download callback
 * receives the BillingInvoice involved, and the settings callback receives a preselected
 * BillDeliveryType.
 */
package io.jalvolia.core.listener

import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice

interface BillAdapterListener {

    fun onDownloadBillClicked(item: BillingInvoice)
    /**
     * Unlike the plain download callback, this one also passes a breakdown key string.
     */
    fun onDownloadBillBreakdownClicked(item: BillingInvoice, breakdownKey: String)

    fun onOpenSettingsClicked(preselectedType: BillDeliveryType)

    fun onClickPaymentMethod()

    fun onClickPaymentButton()

    fun onTabMoveToBills()
}
