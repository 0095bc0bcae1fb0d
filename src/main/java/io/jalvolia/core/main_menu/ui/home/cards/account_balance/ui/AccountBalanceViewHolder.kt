/*
 * Shows a home-screen card with the account balance and the latest bill, and turns its sections on
 * or off from the configured card features. drawView runs first: it shows a progress indicator,
 * hides the data view, sets which sections are visible, then runs one setup step per feature.
 * bindAccountBalance fills in the balance separately and also hides the progress. Clicks on the
 * payment button, the view-bill link and downloadable bill rows are passed to the
 * BillAdapterListener. The repository supplies the date format for both the balance and the bill
 * dates.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.ui

import android.view.View
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.databinding.ActivityAccountBalanceCardBinding
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.AccountBalanceModel

class AccountBalanceViewHolder(
    private val binding: ActivityAccountBalanceCardBinding,
    private val accountBalanceCardFeatures: AccountBalanceCardFeatures,
    private val billsListener: BillAdapterListener,
) : BaseViewHolder(binding.root) {

    /**
     * Looked up through the Hilt entry point on the application context the first time a date
     * needs formatting.
     */
    val appStructureRepository: AppStructureRepository by lazy {
        EntryPointAccessors.fromApplication(
            itemView.context,
            AppStructureRepositoryEntryPoint::class.java
        ).appStructureRepository()
    }

    fun drawView(invoiceData: BillingInvoice?) {
        binding.bills = translation.my_bills
        binding.cgeBills = translation.cge_bills

        // Progress stays up and the data view stays invisible until initLatestBill gets an invoice
        // or bindAccountBalance runs. Without LATEST_BILL, or with a null invoice, only
        // bindAccountBalance reveals the data.
        Utilities.showProgress(binding.root)
        binding.dataView.visibility = View.INVISIBLE

        // Section visibility is set before the per-feature steps, so initLatestBill can still
        // remove the bill section when there is no invoice.
        binding.llAccountBalance.visibleIf(accountBalanceCardFeatures.cardFeatures.contains(CardFeature.ACCOUNT_BALANCE))
        binding.tvBalanceDate.visibleIf(accountBalanceCardFeatures.cardFeatures.contains(CardFeature.BALANCE_DATE))
        binding.llBillView.visibleIf(accountBalanceCardFeatures.cardFeatures.contains(CardFeature.LATEST_BILL))

        // Features the when does not list, such as ACCOUNT_BALANCE and BALANCE_DATE, take effect
        // only through the visibility lines above.
        accountBalanceCardFeatures.cardFeatures.forEach { feature ->
            when (feature) {
                CardFeature.PAYMENT_BUTTON -> initPayment(invoiceData)
                CardFeature.LATEST_BILL -> initLatestBill(invoiceData)
                CardFeature.BILL_INFO -> initBillInfo()
                CardFeature.VIEW_BILL -> initViewBill()
                CardFeature.INFO_BUTTON -> initInfoButton()
                else -> {}
            }
        }
    }

    private fun initInfoButton() {
        binding.imgInfo.visibility = View.VISIBLE
        binding.imgInfo.setOnClickListener {
            DialogFactory.buildInfoSimpleDialog(
                binding.root.context,
                translation.my_bills.info_dialog_description,
                translation.my_bills.info_dialog_text
            ).show()
        }
    }

    private fun initBillInfo() {
        binding.tvBillInfo.visibility = View.VISIBLE
    }

    private fun initViewBill() {
        binding.viewBill.show()

        binding.viewBill.setOnClickListener {
            billsListener.onTabMoveToBills()
        }
    }

    private fun initLatestBill(invoiceData: BillingInvoice?) {
        if (invoiceData != null) {
            Utilities.hideProgress(binding.root)
            binding.dataView.show()
            binding.llBillView.show()
            updateView(invoiceData)
        } else {
            // This overrides the LATEST_BILL visibility set in drawView, so a card with that
            // feature but no invoice shows no bill section.
            binding.llBillView.remove()
        }
    }

    fun bindAccountBalance(accountBalanceModel: AccountBalanceModel?) {
        Utilities.hideProgress(binding.root)
        binding.dataView.show()

        // Visibility here follows only whether a model arrived. A null model hides the balance
        // even when ACCOUNT_BALANCE is enabled, and a non-null one shows it even when the feature
        // is absent.
        binding.llAccountBalance.visibleIf(accountBalanceModel != null)

        if (accountBalanceModel != null) {
            binding.tvBalance.text =
                Utilities.getCurrencyFormattedValue(accountBalanceModel.balance.amount, 2)

            // With no updated timestamp, tvBalanceDate keeps whatever text it already had.
            accountBalanceModel.balance.updated?.let {
                binding.tvBalanceDate.text =
                    translation.my_bills.as_of_date.replace(
                        "{{date}}", EliqDateTimeFormatter.getShortDate(
                            it,
                            appStructureRepository.dateFormat
                        )
                    )
            }
        }
    }

    private fun initPayment(invoice: BillingInvoice?) {
        // Only the status "not_paid" shows the button. A null or any other status leaves the
        // button and its listener in whatever state they were.
        when (invoice?.data?.status) {
            "not_paid" -> {
                binding.btnPayment.show()
                binding.btnPayment.setOnClickListener {
                    billsListener.onClickPaymentButton()
                }
            }
        }
    }

    private fun updateView(invoice: BillingInvoice) {
        binding.llBillView.visibility = View.VISIBLE
        binding.tvAmount.text = Utilities.getCurrencyFormattedValue(invoice.data.amount, 2)
        invoice.data.status?.let {
            BillsUtility.setStatus(binding.root.context, binding.tvStatus, it, translation.my_bills)
        }
        binding.tvDate.text = invoice.getExpireText(translation.my_bills, appStructureRepository.dateFormat)
        val key = invoice.data.key ?: invoice.type
        // Falls back to the invoice type's label, then to the raw key
        binding.tvInvoice.text =
            translation.transaction_type[key] ?: translation.transaction_type[invoice.type] ?: key

        binding.ivDownload.visibleIf(invoice.isDownloadable)
        binding.ivIcon.setBackgroundResource(invoice.getDrawableRes())

        // Setting the listener to null for non-downloadable invoices stops a click handler from an
        // earlier invoice bound to this recycled holder from firing.
        if (invoice.isDownloadable) {
            binding.llItem.setOnClickListener {
                billsListener.onDownloadBillClicked(invoice)
            }
        } else {
            binding.llItem.setOnClickListener(null)
        }
    }

    /**
     * Builds a drawable name from data.key, so "abc" looks up transaction_abc, and a null key
     * gives transaction_null. getIdentifier returns 0 when no such drawable exists, which triggers
     * the transaction_invoice fallback.
     */
    private fun BillingInvoice.getDrawableRes(): Int {
        var drawableResource = binding.root.resources.getIdentifier(
            "transaction_${this.data.key}",
            "drawable",
            binding.root.context.packageName
        )

        if (drawableResource == 0) {
            drawableResource = binding.root.resources.getIdentifier(
                "transaction_invoice",
                "drawable",
                binding.root.context.packageName
            )
        }

        return drawableResource
    }
}
