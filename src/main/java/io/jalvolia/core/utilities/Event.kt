package io.jalvolia.core.utilities

/**
 * Event utility to send data inside a one-time event.
 *
 * This makes the data available to live data observers list.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled: Boolean = false

    /**
     * Returns the content if it has been handled, otherwise null.
     */
    val contentIfHandled: T? get(){
        return if (hasBeenHandled) {
            content
        } else {
            null
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T {
        // Returns the content regardless of the handled flag, and reading it here leaves the flag
        // unchanged.
        return content
    }

}
