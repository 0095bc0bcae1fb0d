package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides [CreationExtras] sourced from the host activity.
 *
 * Prefers an explicit [extrasProducer] override when supplied, falling back to the activity's
 * default view model creation extras otherwise.
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer was supplied, since the producer's own result
     * cannot be null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
