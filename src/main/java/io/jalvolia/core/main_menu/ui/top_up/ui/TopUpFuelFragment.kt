/*
 * Shows the top-up screen for one fuel type: a header with that fuel's icon and a top-up action,
 * followed by a list of transactions. The fuel travels in the argument bundle under one key and is
 * read both by the fragment and, through SavedStateHandle, by TopUpFuelViewModel. The view model's
 * header and transaction flows feed two adapters that are joined into a single list.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getTopUpIcon
import io.jalvolia.core.databinding.FragmentTopUpFuelBinding
import io.jalvolia.core.top_up.TopUpActivity
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TopUpFuelFragment : Hilt_TopUpFuelFragment(R.layout.fragment_top_up_fuel) {

    companion object {
        /**
         * Used as the bundle key and as the SavedStateHandle key, so both must stay equal for the
         * view model to find the fuel.
         */
        private const val keyFuel = "Fuel"

        /**
         * On API 33 and above, the type-checked getSerializable is used; older versions use a cast
         * instead. The !! throws if the fragment was not built through invoke.
         */
        private val TopUpFuelFragment.fuel: FuelType
            get() = requireArguments().let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) arguments.getSerializable(
                    keyFuel,
                    FuelType::class.java
                ) else arguments.getSerializable(keyFuel) as? FuelType
            }!!

        val SavedStateHandle.fuel
            get() = get<FuelType>(keyFuel)!!

        /**
         * Lets callers write TopUpFuelFragment(fuel), so the argument bundle is always set.
         */
        @JvmName("TopUpFuelFragment") operator fun invoke(fuel: FuelType) = TopUpFuelFragment()
            .apply { arguments = bundleOf(keyFuel to fuel) }
    }

    @Inject lateinit var translation: Translation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model by viewModels<TopUpFuelViewModel>()

        val headerAdapter = HeaderAdapter(
            translation = translation,
            fuelIcon = fuel.getTopUpIcon(),
            onTopUpClick = { with(TopUpActivity) { startTopUpActivity(fuel) } }
        )

        // Collects only while the view is resumed. collectLatest drops a pending setData when a
        // newer header arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.header.collectLatest(headerAdapter::setData)
            }
        }

        val transactionAdapter = TransactionAdapter(
            translation = translation,
            onTransactionClick = { startActivity(TopUpDetailsActivity.intent(requireContext(), it)) }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.transactions.collectLatest(transactionAdapter::submitData)
            }
        }

        with(FragmentTopUpFuelBinding.bind(view)) {
            // ConcatAdapter places the header rows before all transaction rows in the one
            // RecyclerView.
            paymentList.adapter = ConcatAdapter(headerAdapter, transactionAdapter)
        }
    }
}
