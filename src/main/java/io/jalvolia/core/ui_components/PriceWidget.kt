/*
 * App widget receiver that, on each broadcast, gathers all PriceWidget ids and starts collecting
 * the energy price card flow. It redraws every widget through updateAppWidget for each emitted
 * value. The collector's job is kept in the companion, so a later broadcast cancels the earlier
 * collector before starting a new one. onDisabled cancels that collector and this instance's
 * scope.
 */
package io.jalvolia.core.ui_components

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of App Widget functionality.
 */
@AndroidEntryPoint
class PriceWidget : Hilt_PriceWidget() {

    @Inject
    lateinit var getEnergyPriceCardDataUseCase: GetEnergyPriceCardDataUseCase

    @Inject
    lateinit var getLocationUseCase: GetLocationUseCase

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope, so later launches
     * can still run.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        // Shared across receiver instances so only one collector runs at a time.
        private var collectorJob: Job? = null
    }

    /**
     * This runs for every broadcast, not only update actions, so any intent sent to the receiver
     * restarts collection. super.onReceive first dispatches to onUpdate, onEnabled and onDisabled.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // get the appwidget ids
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, PriceWidget::class.java))

        updateData(context, appWidgetManager, appWidgetIds)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    }

    private fun updateData(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The translation is read once, before launch, so this collector keeps the same strings
        // for as long as it runs.
        val translation = getTranslationUseCase().home_price_per_hour_card
        // The earlier collector is cancelled first, so two collectors never redraw the same
        // widgets at once.
        collectorJob?.cancel()
        collectorJob = coroutineScope.launch {
            // If a newer value arrives, collectLatest cancels the redraw loop still working on the
            // older one.
            getEnergyPriceCardDataUseCase().collectLatest { loadable ->
                for (appWidgetId in appWidgetIds) {
                    // Collection runs on IO, but each RemoteViews update is pushed from the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        updateAppWidget(context, appWidgetManager, appWidgetId, loadable, translation)
                    }
                }
            }
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
        // This stops the running collector once the last instance is removed.
        collectorJob?.cancel()
        collectorJob = null
        // This cancels this instance's scope, after which coroutineScope can no longer start
        // coroutines.
        job.cancel()
    }
}
