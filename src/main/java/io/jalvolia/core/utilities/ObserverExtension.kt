package io.jalvolia.core.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Observes the LiveData but only notifies on the first non-null value received.
 * The observer is then removed.
 */
fun <T> MutableLiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper is removed on the first non-null value, or when lifecycleOwner is destroyed.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Null values are passed on but keep the wrapper attached.
            value?.let { removeObserver(this) }
        }
    })
}

/**
 * Observes the LiveData but only notifies on the first non-null value received.
 * The observer is then removed.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // Same behaviour as the MutableLiveData overload.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            value?.let { removeObserver(this) }
        }
    })
}
