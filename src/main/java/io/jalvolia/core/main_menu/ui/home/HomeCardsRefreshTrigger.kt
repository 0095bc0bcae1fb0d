/*
 * One instance per injection scope, created by passing false to AbstractRefreshTrigger.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.payment_cards.data.AbstractRefreshTrigger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeCardsRefreshTrigger @Inject constructor(): AbstractRefreshTrigger(false)
