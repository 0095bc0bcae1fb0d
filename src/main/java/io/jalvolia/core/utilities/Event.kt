package io.jalvolia.core.utilities

/**
 * Event utility to send data inside a one-time event.
 *
 * This makes the data available to live data observers list.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled: Boolean = false

    /**
     * Returns the content if it has not been handled yet and marks it handled, otherwise null.
     */
    val contentIfHandled: T? get(){
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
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
