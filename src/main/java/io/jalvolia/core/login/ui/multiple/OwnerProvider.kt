/*
 * Adapts a ViewModelStoreOwner producer into a function object; each call runs the producer again
 * and does not cache the result.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
