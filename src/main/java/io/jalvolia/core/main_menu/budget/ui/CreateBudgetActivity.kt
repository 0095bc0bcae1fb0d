/*
 * Lets the user choose a weekly or monthly period, an amount and, when the current location has
 * both electricity and gas, a fuel, then submits the budget through CreateBudgetViewModel.
 * onCreate inflates the binding, reads the existing budgets from the intent and wires listeners
 * that push each choice into the view model's fuel, type and amount state. Lifecycle-bound
 * collectors copy view model state back into the views: which periods are enabled, which fuel is
 * checked, the average text and whether submit is enabled. errorState then either closes the
 * screen or shows an error dialog.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetCreateBudgetCancelled
import io.jalvolia.analytics.events.BudgetCreateBudgetCreated
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.databinding.ActivityCreateBudgetBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.translation.Budget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Activity that creates a budget.
 */
@AndroidEntryPoint
internal class CreateBudgetActivity : Hilt_CreateBudgetActivity(), RadioGroup.OnCheckedChangeListener {

    /**
     * Shared state hub: this activity both writes fuel, type and amount into it and collects them
     * back.
     */
    private val budgetViewModel: CreateBudgetViewModel by viewModels()

    override val trackableScreen = Screen.BUDGET_CREATE

    @Inject
    lateinit var locationRepository: LocationRepository

    private lateinit var binding: ActivityCreateBudgetBinding
    private lateinit var translations: Budget
    /**
     * Budgets already present, passed in by the caller; used only for the average text.
     */
    private lateinit var budgets: List<BudgetsItem>

    /**
     * Called when the activity is created.
     *
     * @param savedInstanceState The saved instance state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientationSafely()

        binding = ActivityCreateBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFuelSelector()

        // Must be assigned before initObserver runs, because the average-text collector reads
        // translations.
        translations = translation.budget
        binding.translation = translations

        // From API 33 the typed getter is used; older versions cast instead. A missing extra or a
        // value of another type yields an empty list.
        intent?.let { intent ->
            budgets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("budgets", Array<BudgetsItem>::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("budgets") as? Array<BudgetsItem>
            }?.toList().orEmpty()
        }

        title = translations.set_budget_title
        // Runs after budgets and translations are set, since the collectors started here read
        // both.
        initView()
        initObserver()
    }

    /**
     * Sets up the fuel selector radio buttons, shown only when the current location has both fuels.
     */
    private fun setupFuelSelector() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Visibility follows every location emission, so the selector hides again when
                // either fuel becomes null.
                observeHasBothFuels().collectLatest { hasBothFuels ->
                    binding.fuel.isVisible = hasBothFuels
                }
            }
        }

        binding.fuelElectricity.text = translation.common.elec
        binding.fuelGas.text = translation.common.gas

        // The fuel radios and the fuel flow mirror each other. The loop settles because update
        // with an equal value does not re-emit from a MutableStateFlow, and check on the
        // already-checked id does not fire the listener again.
        binding.fuel.setOnCheckedChangeListener { _, checkedId ->
            val fuel = when (checkedId) {
                R.id.fuelElectricity -> FuelType.ELECTRICITY
                R.id.fuelGas -> FuelType.GAS
                else -> error("Incorrect radio button id")
            }
            budgetViewModel.fuel.update { fuel }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                budgetViewModel.fuel.collectLatest { fuel ->
                    binding.fuel.check(
                        when (fuel) {
                            FuelType.ELECTRICITY -> R.id.fuelElectricity
                            FuelType.GAS -> R.id.fuelGas
                            // Only electricity and gas map to a radio button, so a
                            // district-heating value in the flow throws here.
                            FuelType.DISTRICT_HEATING -> error("$fuel not supported for budget")
                        }
                    )
                }
            }
        }
    }

    /**
     * Observes whether the current location has both electricity and gas fuels.
     */
    private fun observeHasBothFuels(): Flow<Boolean> {
        return locationRepository.getCurrentLocationFlow()
            .map { location ->
                location.fuels?.electricity != null && location.fuels?.gas != null
            }
    }

    private fun initObserver() {
        // A false value means the submit succeeded: the creation event is tracked with the chosen
        // period and the screen closes. Either way the loading dialog from initCreateBudget is
        // dismissed first.
        budgetViewModel.errorState.observe(this) {
            dismissLoadingDialog()

            if (!it) {
                // Any state other than week checked, including no period checked, is reported as
                // the month period.
                val from = if (binding.rbWeek.isChecked) EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                trackEvent(BudgetCreateBudgetCreated(from = from))
                onBackPressedDispatcher.onBackPressed()
            } else {
                DialogFactory.buildGeneralErrorDialog(this) {
                    onBackPressedDispatcher.onBackPressed()
                }.show()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The average text is recomputed whenever either type or fuel emits. collectLatest
                // drops a pending update if a newer pair arrives.
                combine(budgetViewModel.type, budgetViewModel.fuel) { type, fuel ->
                    Pair(fuel, type)
                }.collectLatest { (fuel, type) ->
                    binding.tvAverage.text = budgetViewModel.getBudgetAverageText(
                        translations = translations,
                        type = type,
                        fuel = fuel,
                        budgets = budgets,
                    )
                }
            }
        }
    }

    private fun setCancelButton() {
        binding.header.llCancel.setOnClickListener {
            trackEvent(BudgetCreateBudgetCancelled())
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initView() {
        setCancelButton()
        initRadioGroup()
        initInputView()
        initCreateBudget()
        collectFlow()
    }

    private fun initRadioGroup() {
        binding.apply {
            radioGroup.setOnCheckedChangeListener(this@CreateBudgetActivity)
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // A period that can no longer be added is also unchecked, so a disabled
                        // button never stays selected.
                        budgetViewModel.canAddWeek().collectLatest {
                            rbWeek.isEnabled = it
                            if (!it) rbWeek.isChecked = false
                        }
                    }

                    launch {
                        budgetViewModel.canAddMonth().collectLatest {
                            rbMonth.isEnabled = it
                            if (!it) rbMonth.isChecked = false
                        }
                    }
                }
            }
        }
    }

    private fun initCreateBudget() {
        binding.apply {
            btnCreateBudget.setOnClickListener {
                // The click is acted on only while isSubmitEnabled keeps the button enabled.
                if (it.isEnabled) {
                    showLoadingDialog()
                    // The typed text is parsed to a number and submitted. The outcome comes back
                    // through errorState, which dismisses this loading dialog.
                    budgetViewModel.putBudget(etAmount.text.toString().toDouble())
                }
            }
        }
    }

    private fun initInputView() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit forwards the raw text. The view model derives isSubmitEnabled from it
                // together with the other choices.
                budgetViewModel.setAmount(s.toString())
            }
        })

        setupBudgetLimitInput(translation, binding.amountLayout, binding.etAmount)
    }

    private fun collectFlow() {
        lifecycleScope.launch {
            // Unlike the other collectors, this is not bound to repeatOnLifecycle, so it keeps
            // collecting until lifecycleScope is cancelled.
            budgetViewModel.isSubmitEnabled.collect {
                binding.btnCreateBudget.isEnabled = it
            }
        }
    }

    /**
     * Translates the checked radio id into a budget type. An id other than week or month throws.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbWeek -> BudgetsItem.Type.Weekly
            R.id.rbMonth -> BudgetsItem.Type.Monthly
            else -> error("Incorrect radio button id")
        }.let(budgetViewModel::setType)
    }
}
