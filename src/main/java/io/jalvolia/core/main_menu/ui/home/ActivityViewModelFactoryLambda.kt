/*
 * Supplies, when invoked, the hosting activity's default factory for building view models shared
 * with that activity.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class ActivityViewModelFactoryLambda(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws if the fragment is not attached to an activity, so call this only
    // after attachment.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
