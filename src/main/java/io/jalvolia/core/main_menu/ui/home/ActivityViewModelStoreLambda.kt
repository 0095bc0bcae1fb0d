/*
 * Returns, when invoked, the hosting activity's view-model store, so view models kept there live
 * as long as the activity rather than the fragment.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
