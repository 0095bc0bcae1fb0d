/*
 * Lets the user change or delete the weekly or monthly budget for one fuel type. The type and fuel
 * arrive as two serializable extras set by the companion's intent factories. On a fresh start it
 * collects the cached budget flow and prefills the amount field and suggested average from the
 * matching budget. Save and delete each record an analytics event, show a loading dialog and pass
 * the request to EditBudgetViewModel. Its errorState then closes the dialog and either finishes
 * the screen or shows an error dialog that finishes when confirmed.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dev.forkhandles.result4k.valueOrNull
import io.jalvolia.analytics.events.BudgetEditBudgetCancelled
import io.jalvolia.analytics.events.BudgetEditBudgetDeleted
import io.jalvolia.analytics.events.BudgetEditBudgetEdited
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEditBudgetBinding
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.translation.Budget
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditBudgetActivity : Hilt_EditBudgetActivity() {

    companion object {
        private const val keyType = "Type"
        private const val keyFuel = "Fuel"

        /**
         * Uses the typed extra lookup from Android 13 on and the deprecated untyped lookup with a
         * cast before it. The trailing !! throws if the extra is missing or of another type, so
         * the activity has to be started with an Intent from the factories below.
         */
        private fun EditBudgetActivity.getType() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (intent.getSerializableExtra(keyType, BudgetsItem.Type::class.java))
            } else {
                @Suppress("DEPRECATION")
                (intent.getSerializableExtra(keyType) as? BudgetsItem.Type)
            }!!

        /**
         * Reads the fuel the same way as getType, with the same !! requirement that the extra is
         * present and is a FuelType.
         */
        private fun EditBudgetActivity.getFuel() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(keyFuel, FuelType::class.java)
            } else {
                @Suppress("DEPRECATION")
                (intent.getSerializableExtra(keyFuel) as? FuelType)
            }!!

        fun intent(context: Context, type: BudgetsItem.Type, fuel: FuelType): Intent {
            return Intent(context, EditBudgetActivity::class.java).apply {
                putExtra(keyType, type)
                putExtra(keyFuel, fuel)
            }
        }

        /**
         * Takes the type and fuel from an existing budget, so the edit screen opens on that same
         * budget.
         */
        fun intent(context: Context, budgetsItem: BudgetsItem): Intent {
            return intent(context, budgetsItem.type, budgetsItem.fuel)
        }
    }

    private val budgetViewModel: EditBudgetViewModel by viewModels()

    @Inject
    internal lateinit var fetchBudget: FetchBudgetWithCacheUseCase

    override val trackableScreen: Screen = Screen.BUDGET_EDIT

    private lateinit var binding: ActivityEditBudgetBinding
    /**
     * Lazy, so translation is first read when onCreate uses it, after super.onCreate has run.
     */
    private val translations: Budget by lazy { translation.budget }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientationSafely()
        binding = ActivityEditBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.translation = translations
        title = translations.edit_budget
        // Skipped when the activity is recreated, so a rotation does not start a second collection
        // that rewrites the amount field.
        if (savedInstanceState == null) initCurrentAndSuggestedLimit()
        initView()
        initObserver()
    }

    private fun initCurrentAndSuggestedLimit() {
        lifecycleScope.launch {
            // Every emission repeats the prefill, so a later value overwrites whatever an earlier
            // one or the user put in the field. A failed result gives null and leaves the views
            // unchanged. For example, a limit of 149.6 is shown as "150".
            fetchBudget().collectLatest { resultStatus ->
                // Only prefill when exactly one budget matches this type and fuel
                resultStatus.valueOrNull()?.singleOrNull { budget ->
                    budget.type == getType() && budget.fuel == getFuel()
                }?.let { budget ->
                    binding.etAmount.setText(budget.limit.roundToInt().toString())
                    binding.etAmount.requestFocus()
                    // If suggested_limit is zero or negative, getBudgetAverageText returns an
                    // empty string, which clears the average line.
                    binding.tvAverage.text = getBudgetAverageText(translations, budget.suggested_limit)
                }
            }
        }
    }

    private fun initView() {
        initTitle()
        initInputView()
        initButtons()
    }

    private fun initTitle() {
        binding.tvBudgetTitle.apply {
            text = when (getType()) {
                BudgetsItem.Type.Weekly -> translations.weekly_budget
                BudgetsItem.Type.Monthly -> translations.monthly_budget
            }
        }
    }

    private fun initObserver() {
        // A null value is ignored. True means the save or delete failed and shows an error dialog
        // that finishes the screen on confirm. False means it succeeded and finishes right away.
        // Both cases first close the loading dialog opened by the click handlers.
        budgetViewModel.errorState.observe(this) { isError ->
            isError ?: return@observe
            dismissLoadingDialog()
            when (isError) {
                true -> DialogFactory.buildGeneralErrorDialog(
                    this@EditBudgetActivity,
                    positiveClickListener = { finish() }
                ).show()

                false -> finish()
            }
        }
    }

    private fun initButtons() {
        initCancelButton()
        initSaveButton()
        initDeleteButton()
    }

    private fun initCancelButton() {
        binding.header.llCancel.setOnClickListener {
            trackEvent(BudgetEditBudgetCancelled(getType().toAnalyticsEvent()))
            // Goes through the back dispatcher, so any registered back callbacks run just as for a
            // system back press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun BudgetsItem.Type.toAnalyticsEvent() = when (this) {
        BudgetsItem.Type.Weekly -> EventFrom.PERIOD_WEEK
        BudgetsItem.Type.Monthly -> EventFrom.PERIOD_MONTH
    }

    private fun initSaveButton() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Save is enabled only for text that parses as an Int greater than zero. "250" enables
            // it, while "0", "", "12.5" or a number beyond Int range disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amountInInt = s?.toString()?.toIntOrNull()
                binding.btnSaveBudget.isEnabled = when {
                    amountInInt != null && amountInInt > 0 -> true
                    else -> false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnSaveBudget.setOnClickListener { onClickSave() }
    }

    private fun initDeleteButton() {
        binding.btnDeleteBudget.setOnClickListener { onClickDelete() }
    }

    private fun initInputView() {
        setupBudgetLimitInput(
            translation,
            binding.amountLayout, binding.etAmount
        )
    }

    private fun onClickSave() {
        when (binding.etAmount.text.isNotNullAndEmpty()) {
            true -> {
                trackEvent(BudgetEditBudgetEdited(getType().toAnalyticsEvent()))
                showLoadingDialog()
                budgetViewModel.onSaveClick(
                    getType(), getFuel(), binding.etAmount.text.toString().toDouble()
                )
            }

            else -> {
                binding.amountLayout.error = translation.common.field_cannot_not_empty
            }
        }
    }

    private fun onClickDelete() {
        // Tracking, the loading dialog and the delete request all run only from the confirm
        // button. Dismissing the dialog leaves the budget unchanged.
        DialogFactory.buildConfirmDialog(
            this@EditBudgetActivity,
            title = translations.delete_budget,
            message = translations.delete_budget_description,
            positiveButtonText = translations.delete_budget_yes,
            positiveClickListener = {
                trackEvent(BudgetEditBudgetDeleted(getType().toAnalyticsEvent()))
                showLoadingDialog()
                budgetViewModel.onDeleteClick(getType(), getFuel())
            }
        ).show()
    }

    /**
     * Builds the weekly or monthly average label, then ": ", then suggestedLimit formatted by
     * Utilities with 2 passed as the second argument. A value of 0.0 or below gives "", so no
     * average is shown.
     */
    private fun getBudgetAverageText(budget: Budget, suggestedLimit: Double) =
        if (suggestedLimit > 0.0) {
            "${
                when (getType()) {
                    BudgetsItem.Type.Weekly -> budget.weekly_average
                    BudgetsItem.Type.Monthly -> budget.monthly_average
                }
            }: ${Utilities.getCurrencyFormattedValue(suggestedLimit, 2)}"
        } else ""
}
