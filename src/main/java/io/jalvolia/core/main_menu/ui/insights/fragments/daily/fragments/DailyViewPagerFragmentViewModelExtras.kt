/*
 * Produces CreationExtras for view model creation, using the supplied producer when present, else
 * the owner's default extras, or empty ones when the owner has no default factory.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class DailyViewPagerFragmentViewModelExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // The owner is only resolved when no producer is supplied.
    return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
      else
        CreationExtras.Empty
    }
  }
}
