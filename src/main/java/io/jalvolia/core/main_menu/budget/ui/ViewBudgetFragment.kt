/*
 * Shows the budget screen for one period and fuel type, passed in through the argument bundle
 * built by newInstance. The fragment reads both values back from its arguments, while its Hilt
 * view model reads the same keys from its SavedStateHandle and turns the use case's flow into a
 * StateFlow. The fragment collects that state while the view is started, sets the description,
 * shows or hides the chart, and finishes the activity when the state asks to navigate back. The
 * edit button logs an analytics event and then opens EditBudgetActivity.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.events.BudgetEditBudgetStarted
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityViewBudgetBinding
import io.jalvolia.core.main_menu.budget.data.GetBudgetScreenStateUseCase
import io.jalvolia.core.main_menu.budget.data.GetBudgetScreenStateUseCase.BudgetScreenState
import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.translation.Budget
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ViewBudgetFragment : Hilt_ViewBudgetFragment() {

    companion object {
        /**
         * newInstance, the fragment getters and the SavedStateHandle getters all use these keys,
         * so they must stay in step.
         */
        private const val keyPeriod = "Period"
        private const val keyFuel = "Fuel"

        /**
         * From Android 13 the typed getParcelable is used; older versions use the deprecated
         * untyped call plus a cast, and the !! throws if the argument is missing or has another
         * type.
         */
        private val ViewBudgetFragment.period: BudgetPeriod
            get() = with(requireArguments()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(keyPeriod, BudgetPeriod::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(keyPeriod) as? BudgetPeriod
                }!!
            }

        /**
         * Reads the same key as the argument bundle, and the !! throws if the handle holds no
         * value.
         */
        private val SavedStateHandle.period: BudgetPeriod
            get() = this[keyPeriod]!!

        private val ViewBudgetFragment.fuel: FuelType
            get() = with(requireArguments()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(keyFuel, FuelType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(keyFuel) as? FuelType
                }!!
            }

        private val SavedStateHandle.fuel: FuelType
            get() = this[keyFuel]!!

        /**
         * Period goes in as a Parcelable and fuel as a Serializable, which matches the getters
         * above.
         */
        fun newInstance(period: BudgetPeriod, fuel: FuelType) = ViewBudgetFragment().apply {
            arguments = bundleOf(
                keyPeriod to period,
                keyFuel to fuel
            )
        }
    }

    override val trackableScreen: Screen? = null

    private val translations: Budget by lazy { translation.budget }

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if it is used
     * outside that window.
     */
    private var _binding: ActivityViewBudgetBinding? = null

    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityViewBudgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.translation = translations

        // The view model is scoped to the fragment and is created on the first access to
        // model.state.
        val model: Model by viewModels()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, while
            // collectLatest cancels handling of a state that is replaced by a newer one.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collectLatest { state ->
                    if (state.navigateBack) requireActivity().finish()

                    binding.btnEdit.setOnClickListener { onClickEdit() }

                    binding.tvDescription.text = state.message

                    binding.lineChart.isVisible = state.chart != null
                    state.chart?.let(::renderChart)
                }
            }
        }
    }

    private fun renderChart(data: GetBudgetScreenStateUseCase.ChartData) {
        // Each add call works on the factory returned by createBudget, and touch and highlights
        // are then set directly on the chart.
        ChartFactory(requireContext())
            .createBudget(
                binding.lineChart,
                data.labels,
                6,
                data.markerLabels,
            )
            .addEntries(data.consumption)
            .addForecast(data.forecast)
            .addTarget(data.limit)
        binding.lineChart.apply {
            setTouchEnabled(false)
            highlightValues(data.highlightValues.toTypedArray())
            // Redraws the chart so that the new entries and highlights show.
            invalidate()
        }
    }

    internal fun onClickEdit() {
        trackEvent(
            BudgetEditBudgetStarted(
                when (period.toType()) {
                    BudgetsItem.Type.Monthly -> EventFrom.PERIOD_MONTH
                    BudgetsItem.Type.Weekly -> EventFrom.PERIOD_WEEK
                }
            )
        )
        startActivity(
            EditBudgetActivity.intent(
                requireContext(),
                type = period.toType(),
                fuel = fuel,
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree.
        _binding = null
    }

    @HiltViewModel
    class Model @Inject constructor(
        getBudgetScreenState: GetBudgetScreenStateUseCase,
        handle: SavedStateHandle,
    ) : ViewModel() {
        /**
         * Lazily starts the use case flow at the first collector and keeps it running until
         * viewModelScope ends. Until the first emission, the state has an empty message and no
         * chart.
         */
        val state: StateFlow<BudgetScreenState> = getBudgetScreenState(
            period = handle.period,
            fuel = handle.fuel,
        )
            .stateIn(viewModelScope, SharingStarted.Lazily, BudgetScreenState("", null))
    }
}
