/*
 * Models a value that is either still loading or loaded with data.
 */
package io.jalvolia.core

sealed interface Loadable<out T> {

    data object Loading : Loadable<Nothing>

    data class Loaded<T>(val data: T) : Loadable<T>
}
