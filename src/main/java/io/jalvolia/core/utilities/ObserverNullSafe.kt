/*
 * Observer that passes only non-null values to block and skips null emissions.
 */
package io.jalvolia.core.utilities

import androidx.lifecycle.Observer

class ObserverNullSafe<T>(private val block: (value: T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        value?.run(block)
    }
}
