/*
 * Shows customer information for the account chosen in the billing account spinner. Each selection
 * shows a loading dialog and asks the view model to fetch by position. The collector started in
 * onCreate dismisses the dialog, clears the list and redraws it from the latest result, or shows
 * an error dialog.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityCustomerInfoBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoResult
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The customer information of the billing account chosen in the spinner, one row per entry.
 */
class CustomerInfoActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityCustomerInfoBinding
    private val customerInfoViewModel: CustomerInfoViewModel by viewModels()
    override val trackableScreen = Screen.CUSTOMER_INFORMATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.customer_information)
        // Registers this activity as the billing account selection listener; onItemSelected
        // triggers every fetch.
        initBillingAccounts(listener = this)
        lifecycleScope.launch {
            // collectLatest cancels drawing of an older result when a newer one arrives. Because
            // the flow replays one value, a recreated activity redraws the last result at once.
            customerInfoViewModel.customerInfo.collectLatest { result ->
                dismissLoadingDialog()
                // Clearing first means an Error result leaves the list empty behind the error
                // dialog.
                binding.llCustomerInfo.removeAllViews()
                when (result) {
                    is CustomerInfoResult.Success -> result.result.forEach {
                        val item = SettingsValueView(this@CustomerInfoActivity)
                        item.setHeader(with(translation.settings_personal_details) {
                            // Known keys map to translated headers, and the address header comes
                            // from the account details translations. Any other key, for example
                            // "tariff", is shown as its raw text.
                            when (it.key) {
                                "customer_number" -> customer_number
                                "name" -> name
                                "email" -> email
                                "phone" -> phone_number
                                "address" -> translation.settings_account_details.address
                                else -> it.key
                            }
                        })
                        item.setText(it.value)
                        binding.llCustomerInfo.addView(item)
                    }
                    is CustomerInfoResult.Error -> DialogFactory.buildErrorDialog(this@CustomerInfoActivity).show()
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This loading dialog stays up until the collector receives the next emitted result.
        showLoadingDialog()
        customerInfoViewModel.fetchCustomerInfo(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
