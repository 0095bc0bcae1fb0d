/*
 * Collects the main view model's tab lists into the screens handler; collectLatest drops an
 * unfinished update once a newer list arrives.
 */
package io.jalvolia.core.main_menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TabBarActivityTabsCollector(private val activity: TabBarActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.getTabsFlow().collectLatest(TabBarActivityScreensLambda(activity)::invoke);
    }
}
