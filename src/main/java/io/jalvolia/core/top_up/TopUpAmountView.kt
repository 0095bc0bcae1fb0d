/*
 * Offers three fixed top-up amounts and an "other" amount typed into a text field, each as a chip,
 * and returns the chosen one as a TopUpAmount. Each chip's checked listener writes its Amount into
 * a shared state flow, and one coroutine per chip collects that flow and unchecks the chip when
 * another amount wins, so at most one chip stays checked. These collectors and the amount text
 * watcher are created in onAttachedToWindow and removed in onDetachedFromWindow. selectedAmount is
 * the read path, and it also shows the invalid-amount error or the not-selected message as side
 * effects.
 */
package io.jalvolia.core.top_up

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.databinding.ViewTopUpAmountBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.TopUpAmount
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpAmountView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_TopUpAmountView(context, attrs) {

    @Inject
    lateinit var translation: Translation

    /**
     * Holds the last checked amount and is not cleared when a chip is unchecked. While it is null,
     * no chip matches it, so every collector unchecks its chip.
     */
    private val selection = MutableStateFlow<Amount?>(null)
    /**
     * Jobs are kept so detaching can cancel them; each attach launches a fresh set.
     */
    private val jobs = mutableListOf<Job>()
    private var amountWatcher: TextWatcher? = null
    private val binding = ViewTopUpAmountBinding.inflate(LayoutInflater.from(context), this)

    private enum class Amount { Fixed10, Fixed15, Fixed20, Other }

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()

        // setupChildren reads the injected translation, so it runs only outside the layout
        // editor's edit mode.
        if (!isInEditMode) {
            setupChildren()
        }
    }

    private fun setupChildren() {
        with(binding) {
            selectAmount.text = translation.guestTopUp.selectAmount
            amount10.text = Utilities.getCurrencyFormattedValue(10.0, 0)
            amount15.text = Utilities.getCurrencyFormattedValue(15.0, 0)
            amount20.text = Utilities.getCurrencyFormattedValue(20.0, 0)
            amountOther.text = translation.guestTopUp.other
            amountLayout.prefixText = FALLBACK_CURRENCY.symbol
            amountLayout.resetErrorOnTextChanged()
            amountNotSelected.text = translation.guestTopUp.amountNotSelected
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setup(binding.amount10, Amount.Fixed10)
        setup(binding.amount15, Amount.Fixed15)
        setup(binding.amount20, Amount.Fixed20)
        // Checking "other" shows the amount field and focuses it, and unchecking hides it again.
        setup(binding.amountOther, Amount.Other) {
            binding.amountLayout.isVisible = it
            if (it) {
                binding.amount.requestFocus()
            }
        }

        // Kept in a field so onDetachedFromWindow can remove the same instance and avoid stacking
        // watchers across re-attaches.
        amountWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.amountNotSelected.isVisible = false
            }
        }.also { binding.amount.addTextChangedListener(it) }
    }

    override fun onDetachedFromWindow() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        amountWatcher?.let { binding.amount.removeTextChangedListener(it) }
        super.onDetachedFromWindow()
    }

    private fun setup(
        chip: Chip,
        amount: Amount,
        onCheckedChange: (Boolean) -> Unit = {}
    ) {
        // Requires a lifecycle owner in the view tree, which is why this runs from
        // onAttachedToWindow. The scope can outlive this view, so the jobs are cancelled by hand
        // on detach.
        with(chip.findViewTreeLifecycleOwner()!!) {
            jobs += lifecycleScope.launch {
                // Uncheck this chip whenever a different amount is selected
                selection.collectLatest {
                    if (it != amount) {
                        chip.isChecked = false
                    }
                }
            }
        }

        // Unchecking only reports false to onCheckedChange; the selection flow keeps its value.
        chip.setOnCheckedChangeListener { _, isChecked ->
            binding.amountNotSelected.isVisible = false
            if (isChecked) {
                selection.value = amount
            }
            onCheckedChange(isChecked)
        }
    }

    fun selectedAmount(): TopUpAmount? {
        return when {
            binding.amount10.isChecked -> TopUpAmount(10)
            binding.amount15.isChecked -> TopUpAmount(15)
            binding.amount20.isChecked -> TopUpAmount(20)
            binding.amountOther.isChecked -> {
                // For example, "50" gives TopUpAmount(50), while "1", "176" or an empty field set
                // the error on the layout and return null.
                binding.amount.text!!.toString().toIntOrNull()?.takeIf { it.isValidAmount() }?.let { TopUpAmount(it) }
                    ?: binding.amountLayout.apply { error = translation.topUp.invalidAmount }
                        .run { null }
            }
            else -> {
                // Reached only when no chip is checked; the message is hidden again on the next
                // chip change or keystroke.
                binding.amountNotSelected.isVisible = true
                null
            }
        }
    }

}

/**
 * Accepts 2 through 175 inclusive.
 */
private fun Int.isValidAmount() = this >= 2 && this < 176
