package io.jalvolia.core.utilities

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * A simple event to use to send LiveData event to a single observer.
 *
 * In contrast to an [Event] that allow multiple observers to be notified.
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // This only warns: each observer is wrapped, but the first to clear the pending flag takes
        // the event.
        if (hasActiveObservers()) {
            Timber.tag(TAG).w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before dispatch, so the observers notified inside super.setValue see the event as
        // pending.
        pending.set(true)
        super.setValue(value)
    }

    /** Used for cases where T is Void, to make calls cleaner. */
    @MainThread
    fun call() {
        // Goes through setValue, so the event is marked pending even though the value is null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
