/*
 * Binds a spinner to the billing-account flow from GetBillingAccountUseCase inside the caller's
 * coroutine scope. Each non-empty list replaces the spinner's adapter; an empty list changes
 * nothing.
 */
package io.jalvolia.core.manager

import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the stored billing accounts by their reference, and again whenever they change. The
 * spinner shows as soon as there is an account, so its first selection reaches the listener.
 */
class BillingAccountSpinnerManagerImpl @Inject constructor(
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
) : BillingAccountSpinnerManager {

    override fun initData(
        scope: CoroutineScope,
        spinner: AppCompatSpinner,
        title: AppCompatTextView?,
        hint: String?,
        mode: Int,
        listener: AdapterView.OnItemSelectedListener?,
    ) {
        // Collection lasts until the given scope is cancelled. Each call to initData starts its
        // own collector on the same spinner.
        scope.launch {
            // collectLatest drops an unfinished handling when a newer list arrives. An empty list
            // returns early, so a hidden spinner stays hidden and a filled one keeps its old rows.
            getBillingAccountUseCase.getBillingAccounts().collectLatest { accounts ->
                if (accounts.isEmpty()) return@collectLatest
                title?.remove()
                spinner.show()
                spinner.onItemSelectedListener = listener
                // Each row is one account's ext_ref. The hint row exists only when hint is not
                // null.
                spinner.adapter = EliqSpinnerAdapter(
                    spinner.context,
                    R.layout.simple_spinner_item,
                    accounts.map { EliqSpinnerItem(it.ext_ref) },
                    hintText = hint?.let { EliqSpinnerItem(it) },
                    alignment = mode
                )
            }
        }
    }
}
