/*
 * Budgets is a plain list of budget items that extract searches.
 */
package io.jalvolia.eliqmodels.budget

import io.jalvolia.eliqmodels.fuel.FuelType

class Budgets : ArrayList<BudgetsItem>()

/**
 * Returns the first enabled item that has a status and matches both type and fuel, or null if none
 * does.
 */
fun Budgets.extract(type: BudgetsItem.Type, fuel: FuelType): BudgetsItem? {
    return this.firstOrNull {
        it.type == type && it.status != null && it.enabled && it.fuel == fuel
    }
}
