/*
 * Each call returns the Job of a block launched in viewModelScope, so the block is cancelled when
 * the view model is cleared.
 */
package io.jalvolia.core.utilities.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch in the view model's scope, on the IO, Default or Main dispatcher.
 */
fun ViewModel.onIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

fun ViewModel.onDefault(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Default, block = block)

/**
 * Plain Dispatchers.Main always dispatches, unlike Main.immediate, which viewModelScope uses by
 * default.
 */
fun ViewModel.onMain(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main, block = block)
