/*
 * Bundles the per-card and per-screen settings with three boolean display flags and a
 * ConnectWebType into one value; every property is non-null with no default, so each must be
 * supplied when constructing it.
 */
package io.jalvolia.eliqmodels.dep

import io.jalvolia.eliqmodels.connect_meter.ConnectWebType

data class Blocks(
    val billsCard: BillsTab,
    val accountBalanceCard: AccountBalanceCard,
    val topView: TopView,
    val infoCard : InfoCard,
    val co2Card : CO2Card,
    val pvCard: HomePVCard,
    val termsConditionPrompt: TermsConditionPrompt,
    val billingDetailItem: BillingDetailItem,
    val chatConfig: ChatConfig,
    val loginEmailScreen: LoginEmailScreen,
    val showPersonalisedImages: Boolean,
    val showBreakdownInfo: Boolean,
    val showMultipleLocationIcon: Boolean,
    val connectWebType: ConnectWebType
)
