/*
 * Returns the activity's view model store, read on every call rather than kept from construction.
 */
package io.jalvolia.core.main_menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class TabBarActivityViewModelStore5(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
