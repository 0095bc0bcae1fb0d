/*
 * Collects the navigation view model's tab stream into the scroll handler; collectLatest cancels
 * an unfinished scroll whenever a newer tab arrives.
 */
package io.jalvolia.core.main_menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TabBarActivityNavTabsCollector(private val activity: TabBarActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        activity.navigationViewModel.observeTab().collectLatest(TabBarActivityNavTabLambda(activity)::invoke);
    }
}
