/*
 * Lists the bottom menu screens, each pairing a menu item id with its inactive tab icon, and maps
 * menu item ids and MainTab values back to a screen.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.R

enum class MenuScreen(val menuItemId: Int, val menuItemIconId: Int) {
    HOME(11111, R.drawable.tab_home_inactive),
    INSIGHTS(22222, R.drawable.tab_insights_inactive),
    BILLS(33333, R.drawable.tab_bills_inactive),
    ACCOUNT(44444, R.drawable.tab_account_inactive),
    PV(55555, R.drawable.tab_pv_inactive),
    /**
     * WEB uses the same inactive icon as INSIGHTS.
     */
    WEB(666666, R.drawable.tab_insights_inactive),
    EV(777777, R.drawable.tab_ev_inactive),
    TOP_UP(888888, R.drawable.tab_topup_inactive);

    companion object {
        /**
         * Any id that matches no entry falls back to HOME, so 12345 yields HOME. The eight ids
         * differ, so at most one branch can match.
         */
        fun toMenuScreen(menuItemId: Int) =
            when (menuItemId) {
                HOME.menuItemId -> HOME
                INSIGHTS.menuItemId -> INSIGHTS
                BILLS.menuItemId -> BILLS
                TOP_UP.menuItemId -> TOP_UP
                ACCOUNT.menuItemId -> ACCOUNT
                PV.menuItemId -> PV
                EV.menuItemId -> EV
                WEB.menuItemId -> WEB
                else -> HOME
            }

        /**
         * Any MainTab value without a listed branch also falls back to HOME.
         */
        fun toMenuScreen(mainTab: MainTab) =
            when (mainTab) {
                MainTab.HOME -> HOME
                MainTab.INSIGHTS -> INSIGHTS
                MainTab.BILLS -> BILLS
                MainTab.TOP_UP -> TOP_UP
                MainTab.ACCOUNT -> ACCOUNT
                MainTab.PV -> PV
                MainTab.EV -> EV
                MainTab.WEB -> WEB
                else -> HOME
            }
    }
}
