/*
 * Extension helpers that transform or unwrap a Loadable, and fold a loaded result4k Result into
 * one value.
 */
@file:JvmName("LoadableKt")

package io.jalvolia.core

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

/**
 * Loading passes through unchanged; the mapper runs only on loaded data.
 */
fun <T, R> Loadable<T>.map(mapper: T.() -> R): Loadable<R> = when (this) {
    is Loadable.Loading -> Loadable.Loading
    is Loadable.Loaded -> Loadable.Loaded(mapper(data))
}

fun <T> Loadable<T>.takeOrNull(): T? = when (this) {
    is Loadable.Loading -> null
    is Loadable.Loaded -> data
}

/**
 * Collapses three states into one R: Loading calls onLoading, a loaded Success passes its value
 * and a loaded Failure passes its reason.
 */
fun <T, E, R> Loadable<Result<T, E>>.map(
    onLoading: () -> R,
    onSuccess: (T) -> R,
    onFailure: (E) -> R,
): R = when (this) {
    Loadable.Loading -> onLoading()
    is Loadable.Loaded -> when (val result = data) {
        is Success -> onSuccess(result.value)
        is Failure -> onFailure(result.reason)
    }
}
