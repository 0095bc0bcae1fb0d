package io.jalvolia.core.main_menu.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies extras for an activity-scoped view model. A producer returning null also falls back to
 * the activity's defaults.
 */
public class ActivityCreationExtrasLambda(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // Falls back to the activity's default extras when no producer is given
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
