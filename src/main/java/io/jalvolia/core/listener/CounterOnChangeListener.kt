/*
 * Single-method callback that is handed an Int value when it changes.
 */
package io.jalvolia.core.listener

interface CounterOnChangeListener {
    fun onChanged(value: Int)
}
