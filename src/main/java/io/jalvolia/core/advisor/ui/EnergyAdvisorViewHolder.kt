package io.jalvolia.core.advisor.ui

import androidx.compose.ui.platform.LocalContext
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.databinding.EnergyAdvisorCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.translation.replacePlaceholder

/**
 * Shows the energy advisor card by setting Compose content on the card's compose view.
 */
class EnergyAdvisorViewHolder(
    private val binding: EnergyAdvisorCardBinding,
    private val listener: AdvisorCardListener
) : BaseViewHolder(binding.root) {

    /**
     * Read once, on first use, then reused for every later bind of this holder.
     */
    private val itemTranslation by lazy { translation.energy_advisor }

    fun bindData(advicesUIResult: AdvicesUIResult) {
        with(binding.advisorCompose) {
            // Each bind replaces the card's content, so a reused holder shows only the latest
            // result.
            setContent {
                EliqComposeTheme {
                    when (advicesUIResult) {
                        is AdvicesUIResult.Success -> {
                            // Null when there is no yearly cost estimate. Only then is the energy
                            // value formatted instead.
                            val savingsInCurrency =
                                advicesUIResult.data.estimatedYearlySavingsCost?.let {
                                    Utilities.getCurrencyFormattedValue(it)
                                }

                            // Falls back to the energy savings when no cost savings are known
                            val finalSavings =
                                savingsInCurrency ?: Utilities.getEnergyFormattedValue(
                                    value = advicesUIResult.data.estimatedYearlySavingsEnergy,
                                    res = LocalContext.current.resources
                                )
                            // A tip tap passes the advice id. A "view tips" tap passes none, which
                            // lets the listener tell the two apart.
                            AdvisorView(
                                itemTranslation = itemTranslation,
                                key = advicesUIResult.data.key,
                                content = itemTranslation.getOrKey("savings_year").replacePlaceholder(
                                    placeholder = "amount",
                                    newValue = finalSavings
                                ),
                                onShowTipClick = { listener.onAdvisorClicked(advicesUIResult.data.id) },
                                onShowAllTipsClick = { listener.onAdvisorClicked() }
                            )
                        }
                        else -> {
                            // Every result other than Success, not just an empty one, shows the
                            // no-tips card.
                            AdvisorNoDataView(
                                itemTranslation = itemTranslation,
                                advisorCardListener = listener
                            )
                        }
                    }
                }
            }
        }
    }
}
