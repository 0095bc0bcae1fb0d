/*
 * A loading state, a success holding non-null data, or an error holding its cause.
 */
package io.jalvolia.core.ui_components

sealed class Outcome<out T> {

    object Loading : Outcome<Nothing>()

    data class Success<out T : Any>(val data: T) : Outcome<T>()

    data class Error(val failure: Throwable) : Outcome<Nothing>()
}
