package io.jalvolia.core.listener

/**
 * Removes the item of the given view type from a list.
 */
interface ItemRemoveListener {
    fun itemRemoved(item: Int)
}
