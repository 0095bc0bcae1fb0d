/*
 * Shows billing details for the account picked in the billing account spinner. onCreate fixes the
 * visibility of the address and payment blocks from the view model's flags and starts collecting
 * payment method results. Each selection redraws the address rows straight from the account. When
 * payment methods are shown, the selection also starts a fetch, and the collector draws the rows
 * that come back.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityBillingDetailBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Billing address and payment methods of the billing account chosen in the spinner; the brand's
 * billing detail block decides which of the two show.
 */
class BillingDetailActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Inflated in onCreate; both onItemSelected and the result collector write rows into this
     * binding.
     */
    private lateinit var binding: ActivityBillingDetailBinding
    private val billingDetailViewModel: BillingDetailViewModel by viewModels()
    override val trackableScreen = Screen.BILLING_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.billing_details)
        // The flags are read once here. onItemSelected checks the same two flags before filling
        // addresses or fetching payment methods, so a hidden block is never filled.
        with(billingDetailViewModel.billingDetailItem) {
            binding.llBillingAddress.visibleIf(billingAddress)
            binding.llPaymentMethod.visibleIf(paymentMethod)
            binding.billingAddressTitle = if (billingAddress) translation.settings_account_details.address else null
            binding.paymentMethodTitle = if (paymentMethod) translation.settings_menu_options.payments else null
        }
        // Passes this activity as the selection listener of the dropdown's spinner, so
        // onItemSelected drives all account-specific content.
        initBillingAccounts(binding.dropdown.eliqSpinner, this)
        // The view model's flow replays its last result, so a recreated activity redraws the
        // previous payment methods as soon as collection starts.
        lifecycleScope.launch {
            // collectLatest cancels drawing of an older result when a newer one arrives.
            billingDetailViewModel.paymentMethodResult.collectLatest { result ->
                dismissLoadingDialog()
                // Rows are cleared on every result, so switching account replaces the payment rows
                // instead of adding to them. An Error result leaves the block empty and sets only
                // the noData text.
                binding.llPaymentMethod.removeAllViews()
                when (result) {
                    is PaymentMethodResult.Success -> result.data.forEach { method ->
                        // Backend words (direct_debit, sort_code, ...) show as the texts the translations hold for them.
                        val type = translation.settings_tariff getOrKey method.type
                        // The issuer, when present, is the header and the translated type is the
                        // text; without an issuer, the translated type fills both.
                        addRow(binding.llPaymentMethod, method.issuer ?: type, type)
                        // Each property of the method adds one row under it: the translated
                        // property name as header and the raw value as text.
                        method.properties.forEach { addRow(binding.llPaymentMethod, translation.settings_tariff getOrKey it.name, it.value) }
                    }
                    is PaymentMethodResult.Error -> binding.noData = translation.common.general_error
                }
            }
        }
    }

    /**
     * Appends one SettingsValueView to parent; a null header or text is passed on unchanged.
     */
    private fun addRow(parent: ViewGroup, header: String?, text: String?) {
        val item = SettingsValueView(this)
        item.setHeader(header)
        item.setText(text)
        parent.addView(item)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position with no account does nothing, for example index 3 when only two accounts
        // exist. Rows from the previous account then stay on screen.
        val account = billingDetailViewModel.getBillingAccount(position) ?: return
        // Clears any error text left by the previous account before new data arrives.
        binding.noData = null
        // Address rows are rebuilt at once because they come from the account object itself.
        // Payment methods arrive later through the collector.
        binding.llBillingAddress.removeAllViews()
        if (billingDetailViewModel.billingDetailItem.billingAddress) {
            // An account without billing_details leaves the address block empty.
            account.billing_details?.let {
                addRow(binding.llBillingAddress, it.name, it.address)
            }
        }
        if (billingDetailViewModel.billingDetailItem.paymentMethod) {
            // The collector dismisses this loading dialog when the result is emitted. With payment
            // methods hidden, no fetch starts and no dialog appears.
            showLoadingDialog()
            billingDetailViewModel.fetchPaymentMethod(account.id)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
