/*
 * Base screen for consumption insights. It inflates the layout, builds a UsageViewModel for a
 * year, month or day, and feeds each supported card's data into an InsightsConsumptionAdapter,
 * removing a card when its data is missing or marked hidden. Call order matters because viewModel
 * and adapter are lateinit: initViewModel must run, and adapter must be assigned, before
 * observeData or setupChartViewHolder, or access throws. The binding exists only between
 * onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.AverageTemperatureButtonClicked
import io.jalvolia.analytics.events.ElectricityPriceButtonClicked
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentInsightsConsumptionBinding
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.toLegacyDate
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zhuinden.flowcombinetuplekt.combineTuple

@AndroidEntryPoint
abstract class InsightsConsumptionFragment : Hilt_InsightsConsumptionFragment() {

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null outside that window.
     */
    protected val binding get() = _binding!!

    @Inject
    lateinit var usageViewModelFactory: UsageViewModelAssistedFactory

    /*
      We do not use viewModels delegate because we instantiate the usageViewModel with arguments for use case.
      See comment bellow in doc.
     */
    protected lateinit var viewModel: UsageViewModel
    /**
     * Nothing in this class assigns it. It must be set before observeData or setupChartViewHolder
     * runs, because both call into it.
     */
    protected lateinit var adapter: InsightsConsumptionAdapter

    private var _binding: FragmentInsightsConsumptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentInsightsConsumptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    /*
       We create the usageViewModel with the factory,
       because we use a assistedFactory for instantiation.
       Hilt supports this use case but instantiating with parameters is not supported in the default ViewModel
       delegate (using the viewModels delegate) hence ViewModelProvider usage
    */
    protected fun initViewModel(year: Int, month: Int? = null, day: Int? = null) {
        val viewModelFactory = UsageViewModel.Factory(
            usageViewModelFactory,
            year,
            month,
            day,
            // The period follows the most specific date part that was given
            when {
                // Day is checked first, so initViewModel(y, null, 7) gives DAY even without a
                // month. initViewModel(y, 3) gives MONTH, and a year alone gives YEAR.
                day != null -> InsightsPeriod.DAY
                month != null -> InsightsPeriod.MONTH
                else -> InsightsPeriod.YEAR
            }
        )
        // ViewModelProvider keys the instance by this fragment and class. A later call in the same
        // fragment returns the existing view model, and the factory's arguments are used only on
        // first creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[UsageViewModel::class.java]

        (requireParentFragment() as? DailyViewPagerFragment)?.let {
            // requireParentFragment throws when there is no parent fragment. Only a
            // DailyViewPagerFragment parent shares its loading state with this view model.
            viewModel.observeIsLoading(it.viewModel.isLoading)
        }
    }

    /**
     * Falls back to LocalDate.EPOCH when ARG_DATE is absent or is not a LocalDate.
     * requireArguments still throws if no arguments bundle was set.
     */
    fun getDateFromArguments(): LocalDate {
        return requireArguments().run {
            // The typed getSerializable exists only from API 33. Older versions use the untyped
            // call with a safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_DATE, LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(ARG_DATE) as? LocalDate
            }
        } ?: LocalDate.EPOCH
    }

    /**
     * Each card that is not supported, or whose data says to hide it, is removed by its view type
     * in InsightsConsumptionAdapter.
     */
    fun observeData() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Data
        // without hasValidData removes the grid card.
        if(viewModel.supports(InsightsCard.PV_CARD)) viewModel.gridCardData.observe(viewLifecycleOwner) {
            if(!it.hasValidData) {
                adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_GRID)
            } else adapter.updateData(it)
        }
        // repeatOnLifecycle collects only while STARTED and restarts collection each time the view
        // returns to STARTED. collectLatest drops work for a value once a newer one arrives.
        if(viewModel.supports(InsightsCard.COMPARISON)) viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getComparisonWithPreviousPeriod().collectLatest {
                    if(it.hideCard) adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_COMPARISON)
                    else adapter.updateData(comparison = it)
                }
            }
        }
        if (viewModel.supports(InsightsCard.SIMILAR_HOMES)) viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getComparisonWithSimilarHomes().collectLatest {
                    if (it.hideCard) adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES)
                    else adapter.updateData(similarHomes = it)
                }
            }
        }
        if(viewModel.supports(InsightsCard.DISAGGREGATION_CARD)) viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getBreakdownData().collectLatest {
                    if (it.hideCard) adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_BREAKDOWN)
                    else adapter.updateData(breakdown = it.breakdownResult)
                }
            }
        }
        // Runs if either the price card or the price chart filter is supported. Unlike the flows
        // above, this collector and the bill breakdown one are not bounded by repeatOnLifecycle,
        // so they keep collecting until the view is destroyed.
        if(viewModel.supports(
                InsightsCard.ELECTRICITY_PRICE_CARD,
            ) || viewModel.supports(SelectableGraph.ELECTRICITY_PRICE)) {
            viewModel.fetchMarketPrice()
            viewLifecycleOwner.lifecycleScope.launch {
                // Uses the start of the argument date as a legacy Date. With no argument this is
                // the epoch day.
                val date = getDateFromArguments().atStartOfDay().toLegacyDate()

                viewModel.getDailyPrice(date).collectLatest {
                    // This card is shown on showCard, not hidden on hideCard like the others, so
                    // the check is inverted.
                    if (!it.showCard) adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_ELECTRICITY_PRICE)
                    else adapter.updateData(dailyPrice = it)
                }
            }
        }
        if (viewModel.supports(InsightsCard.BILL_BREAKDOWN)) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.billBreakdownFlow.collectLatest {
                    if(it.isNotNull() && it.breakdown.isNotEmpty()) {
                        adapter.updateData(billBreakdown = it.breakdown)
                    } else adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_BILL_BREAKDOWN)
                }
            }
            // The fetch is triggered after the collector is launched. A null or empty breakdown
            // removes the bill breakdown card.
            viewModel.fetchBillBreakdown()
        }
    }

    protected fun buildSolarInfoDialog(): AlertDialog {
        // Newlines become <br> because HTML parsing collapses plain line breaks. The
        // {{client_name}} placeholder is filled before parsing.
        val description = HtmlCompat.fromHtml(
            translation.insights_pv_card.info_dialog
                .replace("\n", "<br>")
                .replace("""{{client_name}}""", getString(R.string.client_name)),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        return DialogFactory.buildSolarInfoDialog(
            requireContext(),
            translation.insights_pv_card.info_dialog_title,
            description,
        )
    }

    protected fun trackFilterEvent(filter: SelectableGraph, enabled: Boolean) {
        // The when is an expression, so it must cover every SelectableGraph value. Adding a value
        // will not compile until it is mapped to an event here.
        trackEvent(when (filter) {
            SelectableGraph.TEMPERATURE -> AverageTemperatureButtonClicked(enabled)
            SelectableGraph.ELECTRICITY_PRICE -> ElectricityPriceButtonClicked(enabled)
        })
    }

    protected fun setupChartViewHolder(holder: UsageViewHolder) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combineTuple emits a new pair whenever either chart data or filters emit,
                // rebinding the holder with the latest of both.
                combineTuple(viewModel.chartData, viewModel.filters).collectLatest { (data, selectableGraphs) ->
                    holder.bindData(
                        data,
                        selectableGraphs
                    ) { filter, enabled ->
                        trackFilterEvent(filter, enabled)

                        // Switching a filter off sends null, and switching it on sends that
                        // filter.
                        viewModel.changeFilter(if (!enabled) null else filter)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This must run before _binding is cleared, because binding throws once _binding is null.
        // Detaching the adapter lets the RecyclerView release it.
        binding.rvCommonInsights.adapter = null
        _binding = null
    }

    companion object {
        /**
         * Bundle key that getDateFromArguments reads the LocalDate from.
         */
        const val ARG_DATE = "date"
    }
}
