package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Runs f for every element concurrently and returns the results in the original order.
private suspend inline fun <A, B> Iterable<A>.parallelMap(crossinline f: suspend (A) -> B): List<B> =
    coroutineScope {
        // If any call fails, awaitAll fails and coroutineScope cancels the calls still running.
        map { async { f(it) } }.awaitAll()
    }
