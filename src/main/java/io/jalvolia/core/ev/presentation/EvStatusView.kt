/*
 * Base for the EV status widgets: it stores the current status and maps each status to a
 * translated label, a small drawable and a large drawable. Subclasses override setStatus, call
 * super to record the value, then draw it with these helpers. The label text comes from an
 * injected use case that is read lazily.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.ev.domain.model.EvStatus
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

@AndroidEntryPoint
abstract class EvStatusView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        Hilt_EvStatusView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * The status subclasses draw from their init blocks until setStatus gives another.
     */
    protected var evStatus: EvStatus = EvStatus.OFFLINE

    /**
     * The first access calls the use case and keeps its ev_status section, and later calls reuse
     * it. getTranslationUseCase must already be injected by then, or the lateinit access throws.
     */
    val translation: io.jalvolia.eliqmodels.translation.EvStatus by lazy { getTranslationUseCase().ev_status }

    /**
     * There is no else branch, so adding a value to EvStatus stops this from compiling until it
     * gets a branch.
     */
    protected fun getTranslatedText(evStatus: EvStatus) = when (evStatus) {
        EvStatus.OFFLINE -> translation.evStatusOffline
        EvStatus.NOT_PLUGGED_IN -> translation.evStatusNotPluggedIn
        EvStatus.PLUGGED_IN -> translation.evStatusPluggedIn
        EvStatus.CHARGING -> translation.evStatusCharging
        EvStatus.SMART_CHARGING -> translation.evStatusSmartCharging
    }

    /**
     * OFFLINE and NOT_PLUGGED_IN share one drawable, and PLUGGED_IN and CHARGING share another.
     * Only SMART_CHARGING has its own.
     */
    protected fun getSmallIcon(evStatus: EvStatus) = when (evStatus) {
        EvStatus.OFFLINE -> R.drawable.ev_illustration_small_2
        EvStatus.NOT_PLUGGED_IN -> R.drawable.ev_illustration_small_2
        EvStatus.PLUGGED_IN -> R.drawable.ev_illustration_small_3
        EvStatus.CHARGING -> R.drawable.ev_illustration_small_3
        EvStatus.SMART_CHARGING -> R.drawable.smartcharge_small
    }

    /**
     * Uses the same status pairing as getSmallIcon, with the large drawables.
     */
    protected fun getLargeIcon(evStatus: EvStatus) = when (evStatus) {
        EvStatus.OFFLINE -> R.drawable.ev_illustration_large_2
        EvStatus.NOT_PLUGGED_IN -> R.drawable.ev_illustration_large_2
        EvStatus.PLUGGED_IN -> R.drawable.ev_illustration_large_3
        EvStatus.CHARGING -> R.drawable.ev_illustration_large_3
        EvStatus.SMART_CHARGING -> R.drawable.smartcharge_large
    }

    /**
     * Only records the status; drawing it is left to the overrides.
     */
    open fun setStatus(evStatus: EvStatus) {
        this.evStatus = evStatus
    }
}
