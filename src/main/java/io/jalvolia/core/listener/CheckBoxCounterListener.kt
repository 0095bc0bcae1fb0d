package io.jalvolia.core.listener

/**
 * Told the view id of the counter whose value changed, and the new value.
 */
interface CheckBoxCounterListener {
    fun onChanged(indexChanged: Int, newValue: Int)
}
