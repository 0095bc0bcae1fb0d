package io.jalvolia.core.advisor.ui

import androidx.compose.runtime.Composable
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import timber.log.Timber

/**
 * Composable samples of the energy advisor card, filled with static data.
 */
internal object ComposableSingletonsEnergyAdvisorCardComposeKt {
    /**
     * Advisor card showing a tip with its savings.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AdvisorView(
            itemTranslation = linkedMapOf(
                "new_tips_for_you" to "New tip for you!",
                "view_new_tips" to "View new tips"
            ),
            key = "Lower your temperature",
            content = "Save up to 78€ a year",
            onShowTipClick = {},
            onShowAllTipsClick = {}
        )
    }
    /**
     * Advisor card shown when no tips are available.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AdvisorNoDataView(
            itemTranslation = linkedMapOf(
                "no_tips_available" to
                        "No tips found",
                "no_tips_available_check_back_later" to
                        "Please check back at a later time foe tips on how to be more energy efficient!"
            ),
            advisorCardListener = object : AdvisorCardListener {
                // The preview card has no real screen to open, so this listener stands in for the
                // click callback.
                override fun onAdvisorClicked(advice: String?) {
                    // The click is only logged, so tapping the card here leads nowhere and no
                    // advice id is read.
                    Timber.d("Advisor card clicked")
                }
            }
        )
    }
}
