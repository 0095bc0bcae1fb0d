/*
 * Supplies the activity's default view model factory, read on every call rather than captured when
 * this object is built.
 */
package io.jalvolia.core.main_menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TabBarActivityViewModelFactory1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
