/*
 * Mirrors a Boolean flow into the view model's isLoading state and suspends until that flow
 * completes. collectLatest cancels an unfinished update when a newer value arrives, so the latest
 * value wins.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
internal class ObserveIsLoadingBlock(
    private val flow: Flow<Boolean>,
    private val viewModel: UsageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        flow.collectLatest { loading ->
            viewModel.isLoading.update { loading }
        }
    }
}
