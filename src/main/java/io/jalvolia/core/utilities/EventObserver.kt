package io.jalvolia.core.utilities

import androidx.lifecycle.Observer

/**
 * Observe an [Event] of T type and receive an non-null value.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {

    override fun onChanged(value: Event<out T>) {
        // The callback runs only when contentIfHandled is non-null; a null result skips it.
        value.contentIfHandled?.let { onEventUnhandledContent(it) }
    }

}
