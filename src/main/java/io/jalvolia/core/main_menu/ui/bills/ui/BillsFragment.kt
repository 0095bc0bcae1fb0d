/*
 * Shows the bills screen for the selected billing account: a header picked from the view model's
 * item-block config (account balance, latest bill or none) above one RecyclerView that joins three
 * header adapters and the invoice list. BillsViewModel flows (billingAccount, invoices,
 * invoiceUrl, paymentURL, accountBalance and state) are collected here and turned into view
 * updates. The fragment also writes derived bills and header choices back into state, and the
 * state collector then refreshes the adapters. User actions (download, payment, settings, account
 * spinner, year filter) call the view model or start an activity, and a loading dialog stays up
 * until the matching result flow emits.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.GroupTransactionsClicked
import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.databinding.FragmentBillListBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionType
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.main_menu.ui.bills.data.toTrackingEvent
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.network.service.AccountBalanceModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

/**
 * Serves as the adapters' click listener through BillAdapterListener and as the billing-account
 * spinner listener through OnItemSelectedListener.
 */
class BillsFragment : BaseFragment(), BillAdapterListener, AdapterView.OnItemSelectedListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBillListBinding? = null

    /**
     * Lazy, so the host activity is checked at first access rather than at construction; hosting
     * in FragmentActivity selects the account-bills screen for tracking.
     */
    override val trackableScreen: Screen by lazy {
        if (this.activity is FragmentActivity) Screen.ACCOUNT_BILLS else Screen.BILLS
    }

    private val billsViewModel: BillsViewModel by viewModels()

    private val title by lazy {
        translation.menu_options.invoices
    }

    private val headerDigitalAdapter: HeaderDigitalAdapter by lazy {
        HeaderDigitalAdapter(this, translation)
    }

    private val headerPaperAdapter: HeaderPaperAdapter by lazy {
        HeaderPaperAdapter(this, translation)
    }

    private val headerPaymentAdapter: HeaderPaymentAdapter by lazy {
        HeaderPaymentAdapter(this, translation)
    }

    private val invoiceAdapter: InvoiceAdapter by lazy {
        // Feature list and date format are read once, at first access; later config changes do not
        // reach this adapter.
        InvoiceAdapter(this, billsViewModel.itemBlocks.transactionFeatures, billsViewModel.dateFormat)
    }

    private val rvLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentBillListBinding.inflate(inflater, container, false)
        binding.cgeBills = translation.cge_bills
        binding.myBills = translation.my_bills
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the account spinner listener, so onItemSelected below
        // receives the chosen position.
        initBillingAccounts(listener = this)
        setTitle(title)
        if (this.activity is FragmentActivity) {
            setBackArrow()
            hideNotificationIcon()
        }
        // distinctUntilChanged drops re-emissions of an equal account, and collectLatest cancels
        // unfinished handling when a newer account arrives; the progress shown here is hidden by
        // showNoInvoice or showInvoicesData.
        lifecycleScope.launch {
            billsViewModel.billingAccount
                .distinctUntilChanged()
                .collectLatest {
                    Utilities.showProgress(requireView())
                    billsViewModel.onBillingAccountChange(it.id)
                }
        }
        // Called after the billingAccount collector is launched so the first account set here
        // reaches it.
        billsViewModel.setFirstAccount()

        initView()

        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // return, so each restart re-applies the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                billsViewModel.state.collectLatest { state ->
                    updateAdapters(state)
                }
            }
        }
    }

    /**
     * Shows at most one header type: DIGITAL and PAPER receive a single HeaderData row, PAYMENT
     * only flips hasHeader, and every other adapter is emptied. Bills are submitted in every case.
     */
    internal fun updateAdapters(state: BillsViewModel.State) {
        when(state.header) {
            BillsViewModel.State.Header.DIGITAL -> {
                headerDigitalAdapter.submitList(listOf(state.headerData()))
                headerPaperAdapter.submitList(emptyList())
                headerPaymentAdapter.hasHeader = false
            }
            BillsViewModel.State.Header.PAYMENT -> {
                headerDigitalAdapter.submitList(emptyList())
                headerPaperAdapter.submitList(emptyList())
                headerPaymentAdapter.hasHeader = true
            }
            BillsViewModel.State.Header.PAPER -> {
                headerDigitalAdapter.submitList(emptyList())
                headerPaperAdapter.submitList(listOf(state.headerData()))
                headerPaymentAdapter.hasHeader = false
            }
            else -> {
                headerDigitalAdapter.submitList(emptyList())
                headerPaperAdapter.submitList(emptyList())
                headerPaymentAdapter.hasHeader = false
            }
        }

        invoiceAdapter.submitList(state.bills)
    }

    /**
     * The boolean tells the header whether the current bill list is empty.
     */
    private fun BillsViewModel.State.headerData(): HeaderData {
        return HeaderData(lastUpdatedText(), bills.isEmpty())
    }

    /**
     * Uses the first bill with a non-empty createdDate, formats it with the view model's date
     * format and substitutes it for the {{date}} placeholder; returns an empty string when no bill
     * has a date.
     */
    private fun BillsViewModel.State.lastUpdatedText(): String {
        return bills.firstOrNull { it.createdDate.isNotNullAndEmpty() }?.let {
            translation.cge_bills.it_can_take_one_day_to_update.replace(
                "{{date}}", getFormattedDate(it.createdDate))
        } ?: ""
    }

    /**
     * Adapters are attached before the header branch runs, and the when over headerType covers all
     * three values.
     */
    private fun initView() {
        val config = billsViewModel.itemBlocks
        initRecyclerView(config.transactionFeatures)

        initBills()

        when (config.headerType) {
            BillHeaderType.ACCOUNT_BALANCE -> initAccountBalance(config.headerFeatures)
            BillHeaderType.LATEST_BILL -> initLatestBill(config.headerFeatures)
            BillHeaderType.NONE -> hideHeader()
        }
    }

    private fun hideHeader() {
        binding.appBarLayout.remove()
    }

    /**
     * Each header field is shown only when its feature is listed; PAYMENT_BUTTON and INFO_BUTTON
     * also wire click handling.
     */
    private fun initLatestBill(headerFeatures: List<CardFeature>) {

        binding.llLatestBill.show()
        binding.clTitle.show()
        binding.tvBillAmount.visibleIf(headerFeatures.contains(CardFeature.AMOUNT))
        binding.tvStatus.visibleIf(headerFeatures.contains(CardFeature.STATUS))
        binding.tvDueDate.visibleIf(headerFeatures.contains(CardFeature.DUE_DATE))
        headerFeatures.forEach {
            when(it) {
                CardFeature.PAYMENT_BUTTON -> initPaymentButton()
                CardFeature.INFO_BUTTON -> initInfoButtonFor(CardFeature.LATEST_BILL)
                else -> {}
            }
        }
    }

    /**
     * A null invoice hides the card and skips all binding below.
     */
    private fun setLatestInvoice(invoice: BillingInvoice?) {
        binding.llLatestBill.visibleIf(invoice.isNotNull())
        invoice?.run {
            binding.tvBillAmount.text =
                Utilities.getCurrencyFormattedValue(data.amount, 2)
            // The status label and the payment button are updated only when a status is present;
            // the button also needs the PAYMENT_BUTTON feature and the exact status "not_paid".
            data.status?.run {
                BillsUtility.setStatus(requireContext(), binding.tvStatus, this, translation.my_bills)
                binding.btnPayment.visibleIf(
                    billsViewModel.itemBlocks.headerFeatures.contains(CardFeature.PAYMENT_BUTTON) &&
                            data.status == "not_paid"
                )
            }
            binding.tvDueDate.text = invoice.getExpireText(translation.my_bills, billsViewModel.dateFormat)
            // The listener is cleared for non-downloadable invoices so a listener left from an
            // earlier invoice does not stay active.
            if (invoice.isDownloadable) {
                binding.llAmount.setOnClickListener {
                    onDownloadBillClicked(invoice)
                }
            } else {
                binding.llAmount.setOnClickListener(null)
            }
            binding.ivDownload.visibleIf(invoice.isDownloadable)
            binding.btnPayment.setOnClickListener {
                onClickPaymentButton()
            }
            // Old views are removed first so repeated calls replace the breakdown instead of
            // stacking copies.
            binding.llBreakdown.run {
                removeAllViews()
                addView(
                    TransactionBreakdownTopView(rootView.context).apply {
                        initView(invoice, this@BillsFragment, translation.transaction_breakdown)
                    }
                )
            }
        }
    }

    private fun initBillSettings() {
        billsViewModel.fetchBillDeliveryStatusRemote()
    }

    private fun getFormattedDate(dateStr: String): String {
        return EliqDateTimeFormatter.getShortDate(dateStr, billsViewModel.dateFormat)
    }

    /**
     * Writing PAYMENT into state makes updateAdapters enable the payment header on the next
     * emission.
     */
    private fun initPaymentMethodButton() {
        billsViewModel.state.update { it.copy(header = BillsViewModel.State.Header.PAYMENT) }
    }

    /**
     * Only LATEST_BILL and ACCOUNT_BALANCE map to an info icon; any other feature yields null and
     * nothing is shown. Both icons open the same dialog text.
     */
    private fun initInfoButtonFor(cardFeature: CardFeature) {
        when(cardFeature) {
            CardFeature.LATEST_BILL -> binding.imgInfoBills
            CardFeature.ACCOUNT_BALANCE -> binding.imgInfoAccount
            else -> null
        }?.also { infoButton ->
            infoButton.visibility = View.VISIBLE
            infoButton.setOnClickListener {
                DialogFactory.buildInfoSimpleDialog(
                    requireContext(),
                    translation.my_bills.info_dialog_description,
                    translation.my_bills.info_dialog_text
                ).show()
            }
        }
    }

    /**
     * A null or empty invoice result switches to the empty view; otherwise the list is rebuilt
     * from the result.
     */
    private fun initBills() {
        with(billsViewModel) {
            lifecycleScope.launch {
                invoices.collectLatest { result ->
                    if (result.isNullOrEmpty()) showNoInvoice() else showInvoicesData(result)
                }
            }
            lifecycleScope.launch {
                // Dismisses the loading dialog from a download click. A body equal to OkHttp's
                // shared EMPTY_RESPONSE is treated as failure and shows an error dialog; any other
                // body opens as a PDF.
                invoiceUrl.collectLatest {
                    dismissLoadingDialog()
                    if (it != EMPTY_RESPONSE) {
                        Utilities.openPDFContent(requireContext(), it.byteStream(), itemBlocks.sharedPdfNamePrefix)
                    } else {
                        DialogFactory.buildErrorDialog(requireContext()).show()
                    }
                }
            }
        }
    }

    private fun initRecyclerView(features: List<CardFeature>) {
        binding.list.run {
            layoutManager = rvLayoutManager
            // Concatenation order puts the header rows above the invoices in one scrolling list.
            adapter = ConcatAdapter(
                headerDigitalAdapter,
                headerPaperAdapter,
                headerPaymentAdapter,
                invoiceAdapter
            )
        }
        when {
            features.contains(CardFeature.PAYMENT_BUTTON) -> initPaymentButton()
            else -> Unit
        }
    }

    private fun initBalanceDate() {
        binding.tvBalanceDate.visibility = View.VISIBLE
    }

    /**
     * The button's click starts a loading dialog and a fetch; this collector dismisses the dialog
     * and opens the link only for a Success with a non-empty link. Any other result, including
     * Success with a null or empty link, shows the general error dialog.
     */
    private fun initPaymentButton() {
        binding.btnPayment.run {
            show()
            setOnClickListener { onClickPaymentButton() }
        }
        with(billsViewModel) {
            lifecycleScope.launch {
                paymentURL.collectLatest { result ->
                    dismissLoadingDialog()
                    when {
                        result is PaymentUrlData.Success && result.data.link?.isNotEmpty() == true ->
                            Utilities.openWeb(
                                requireContext(),
                                result.data.link!!,
                                translation.cge_bills.make_payment
                            )
                        else ->
                            DialogFactory.buildGeneralErrorDialog(requireContext()).show()
                    }
                }
            }
        }
    }

    /**
     * The amount is shown only with the ACCOUNT_BALANCE feature; each other listed feature runs
     * its own setup, and unlisted ones are ignored.
     */
    private fun initAccountBalance(headerFeatures: List<CardFeature>) {
        binding.llAccountBalance.show()
        binding.tvAmount.visibleIf(headerFeatures.contains(CardFeature.ACCOUNT_BALANCE))
        headerFeatures.forEach {
            when(it) {
                CardFeature.PAYMENT_BUTTON -> initPaymentButton()
                CardFeature.INFO_BUTTON -> initInfoButtonFor(CardFeature.ACCOUNT_BALANCE)
                CardFeature.BALANCE_DATE -> initBalanceDate()
                CardFeature.BILL_SETTINGS -> initBillSettings()
                CardFeature.PAYMENT_METHOD_BUTTON -> initPaymentMethodButton()
                else -> {}
            }
        }
        lifecycleScope.launch {
            // A null balance removes the whole balance block instead of showing stale values.
            billsViewModel.accountBalance.collectLatest { balance ->
                if (balance != null) updateAccountBalanceView(balance) else removeAccountBalanceView()
            }
        }
    }

    /**
     * Also ends the progress indicator started when the billing account changed.
     */
    fun showNoInvoice() {
        binding.tvNoData.show()
        binding.list.remove()
        binding.clTitle.remove()
        Utilities.hideProgress(requireView())
    }

    /**
     * saveGroupTransactions must run before groupFilters is read, because the filter list is taken
     * from the view model after saving.
     */
    fun showInvoicesData(invoices: List<BillingInvoice>) {
        val config = billsViewModel.itemBlocks
        binding.tvNoData.remove()
        binding.list.show()

        billsViewModel.saveGroupTransactions(invoices, translation.my_bills.view_all_bills)
        val yearGroups = billsViewModel.groupFilters

        binding.clTitle.visibleIf(config.transactionFilter)
        // The year spinner needs the transactionFilter flag and at least three filter entries;
        // with two or fewer it stays hidden.
        if (config.transactionFilter && yearGroups.size > 2) {
            initYearFilter(yearGroups)
        }

        // With a LATEST_BILL header the first INVOICE-type item goes to the header card and is
        // removed from the list so it is not shown twice. Example: [invoice A, payment B, invoice
        // C] gives header A and list [B, C]; with no INVOICE item the list is unchanged and the
        // card is hidden.
        val latestInvoice = invoices.find { it.type == TransactionType.INVOICE }
        val bills = when {
            invoices.isEmpty() || config.headerType != BillHeaderType.LATEST_BILL || latestInvoice == null ->
                invoices
            else -> invoices.toMutableList().apply { remove(latestInvoice) }
        }

        if (config.headerType == BillHeaderType.LATEST_BILL) {
            setLatestInvoice(latestInvoice)
        }

        // Updating state triggers the state collector, which submits these bills through
        // updateAdapters.
        billsViewModel.state.update { it.copy(bills = bills) }

        Utilities.hideProgress(requireView())
    }

    private fun initYearFilter(yearGroup: List<String>) {

        binding.spFilter.eliqSpinner.run {
            show()
            setSpinnerFocusable()
            val adapter = EliqSpinnerAdapter(
                requireContext(),
                R.layout.simple_spinner_item,
                yearGroup.map { EliqSpinnerItem(it) })
            // The filter key is the label text of the selected row; if the view is null or not a
            // MaterialTextView, the selection is ignored.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (view as? MaterialTextView)?.text?.toString()?.run {
                        trackEvent(GroupTransactionsClicked(this))
                        billsViewModel.changeFilter(this)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //no-ops
                }

            }
            this.adapter = adapter
        }
    }

    fun updateAccountBalanceView(accountBalance: AccountBalanceModel) {
        val config = billsViewModel.itemBlocks

        // The block is visible only when the header type is ACCOUNT_BALANCE, even when a balance
        // arrives; the amount is formatted with two decimals.
        binding.llAccountBalance.visibleIf(config.headerType == BillHeaderType.ACCOUNT_BALANCE)
        binding.tvAmount.text =
            Utilities.getCurrencyFormattedValue(accountBalance.balance.amount, 2)
        // Without an updated timestamp the date text is left as it was.
        accountBalance.balance.updated?.run {
            val balanceDate = EliqDateTimeFormatter.getShortDate(this, billsViewModel.dateFormat)
            binding.tvBalanceDate.text =
                translation.my_bills.updated_date.replace("{{date}}", balanceDate)
        }
    }

    fun removeAccountBalanceView() {
        binding.llAccountBalance.remove()
    }

    /**
     * The loading dialog is dismissed by the invoiceUrl collector set up in initBills; the request
     * uses the view model's default account.
     */
    override fun onDownloadBillClicked(item: BillingInvoice) {
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.BILLS))
        billsViewModel.fetchInvoiceUrl(billsViewModel.defaultAccountId, item.id)
    }

    /**
     * Same sequence as a bill download, with breakdownKey selecting which breakdown document to
     * fetch.
     */
    override fun onDownloadBillBreakdownClicked(item: BillingInvoice, breakdownKey: String) {
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.BILLS))
        billsViewModel.fetchInvoiceBreakdownUrl(billsViewModel.defaultAccountId, item.id, breakdownKey)
    }

    override fun onOpenSettingsClicked(preselectedType: BillDeliveryType) {
        val intent = Intent(context, BillSettingsActivity::class.java)
        // The key carries the enum name and must match what BillSettingsActivity reads.
        intent.putExtra(BillSettingsActivity.INTENT_EXTRA_PRESELECTED_TYPE, preselectedType.name)
        startActivity(intent)
    }

    /**
     * The loading dialog is dismissed by the paymentURL collector started in initPaymentButton.
     */
    override fun onClickPaymentButton() {
        showLoadingDialog()
        billsViewModel.fetchPaymentURL(billsViewModel.defaultAccountId)
        analyticsRepository.track(PaymentClicked())
    }

    override fun onClickPaymentMethod() {
    }

    override fun onTabMoveToBills() {
        // nothing to do
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is handed to the view model, which resolves it to an account.
        billsViewModel.setDefaultAccount(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //no-ops
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleScope.cancel()
        // Detaching the adapter lets the RecyclerView release the lazily held adapters, which live
        // as long as the fragment, before the binding is dropped.
        binding.list.adapter = null
        _binding = null
    }
}
