/*
 * Binds the insights subheader's two-button toggle group to an InsightsFilterStates holder, but
 * only when the UNIT_SEGMENT feature is present. User taps go out through a checked listener into
 * changeButton. State comes back through two coroutines started on the view lifecycle scope: one
 * checks the matching button, the other redraws the buttons' visibility, labels and icons from the
 * toggle type. It reads viewLifecycleOwner, so it must be called while the fragment's view exists.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButtonToggleGroup
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.databinding.InsightsSubheaderBinding
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun Fragment.bindToggleButtons(binding: InsightsSubheaderBinding, features: Collection<InsightsFeature>, states: InsightsFilterStates) {
    val enable = InsightsFeature.UNIT_SEGMENT in features
    binding.toggleGroup.isVisible = enable

    // Without the feature the group stays hidden and no listener or collector is attached, so
    // later state changes never show it.
    if (!enable) {
        return
    }

    addListener(states, binding.toggleGroup)
    observeCheckedButton(this, states, binding.toggleGroup)
    observeButtonsLabels(this, states, binding)
}

private fun addListener(
    states: InsightsFilterStates,
    toggleGroup: MaterialButtonToggleGroup
) {
    toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) {
            return@addOnButtonCheckedListener
        }
        // Any id other than btnLeft or btnRight throws an IllegalStateException.
        val button = when (checkedId) {
            R.id.btnLeft -> InsightsFilterStates.ToggleButton.Left
            R.id.btnRight -> InsightsFilterStates.ToggleButton.Right
            else -> error("Wrong button checked $checkedId")
        }
        states.changeButton(button)
    }
}

private fun observeCheckedButton(
    fragment: Fragment,
    states: InsightsFilterStates,
    toggleGroup: MaterialButtonToggleGroup
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each emitted Left or Right value is mapped to its view id and checked, so the UI
            // follows the state even when it changes elsewhere.
            states.buttonState()
                .map {
                    when (it) {
                        InsightsFilterStates.ToggleButton.Left -> R.id.btnLeft
                        InsightsFilterStates.ToggleButton.Right -> R.id.btnRight
                    }
                }
                .collectLatest(toggleGroup::check)
        }
    }
}

private fun observeButtonsLabels(
    fragment: Fragment,
    states: InsightsFilterStates,
    binding: InsightsSubheaderBinding
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            states.toggleType().collectLatest { binding.render(it) }
        }
    }
}

private fun InsightsSubheaderBinding.render(contents: InsightsFilterStates.ToggleType) {
    val ctx = root.context
    // A Hide value hides the group again and returns early, leaving the previous labels and icons
    // on the buttons.
    val hidden = contents is InsightsFilterStates.ToggleType.Hide
    toggleGroup.isVisible = !hidden
    if (hidden) {
        return
    }

    when (contents) {
        is InsightsFilterStates.ToggleType.ChooseMode -> {
            val icons = listOf<Drawable?>(
                AppCompatResources.getDrawable(ctx, R.drawable.toggle_import_export),
                AppCompatResources.getDrawable(ctx, R.drawable.toggle_consumption_production)
            )
            // Text is cleared in this mode, so both buttons show icons only.
            btnLeft.text = null
            btnLeft.icon = icons[0]
            btnRight.text = null
            btnRight.icon = icons[1]
            // The right button is disabled whenever consumptionProductionEnabled is false.
            btnRight.isEnabled = contents.consumptionProductionEnabled
        }

        is InsightsFilterStates.ToggleType.ChooseUnit -> {
            // The left label is always the fallback currency symbol.
            val symbol = FALLBACK_CURRENCY.symbol
            val rightLabel = contents.nonCostUnit.label
            btnLeft.text = symbol
            btnLeft.icon = null
            btnRight.text = ctx.getString(rightLabel)
            btnRight.icon = null
            // This mode re-enables the right button because ChooseMode may have disabled it.
            btnRight.isEnabled = true
        }

        else -> Unit
    }
}

/**
 * Maps each unit to a string resource id, which render resolves with getString.
 */
private val InsightsFilterStates.NonCostUnit.label: Int
    get() = when (this) {
        InsightsFilterStates.NonCostUnit.Energy -> R.string.energyUnit
        InsightsFilterStates.NonCostUnit.Volume -> R.string.volumeUnit
    }
