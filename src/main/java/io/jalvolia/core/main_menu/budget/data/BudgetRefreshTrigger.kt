/*
 * One shared budget refresh trigger: the update and delete use cases fire the same instance that
 * the cached budget fetch observes.
 */
package io.jalvolia.core.main_menu.budget.data

import io.jalvolia.core.payment_cards.data.AbstractRefreshTrigger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BudgetRefreshTrigger @Inject constructor() : AbstractRefreshTrigger()
