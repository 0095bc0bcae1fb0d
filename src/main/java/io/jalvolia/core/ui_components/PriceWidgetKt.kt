/*
 * Builds the price widget's RemoteViews from a loaded daily energy price and hands them to
 * AppWidgetManager for one widget id. Data values show the current price and its time, the average
 * price with a translated level text, and a tap target that opens SplashActivity. Any other loaded
 * value shows a fixed message instead of the card.
 */
@file:JvmName("PriceWidgetKt")

package io.jalvolia.core.ui_components

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.splash.SplashActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.HomePricePerHourCard
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    loadable: Loadable<DailyEnergyPrice>?,
    itemTranslation: HomePricePerHourCard
) {
    // Null or not-yet-loaded values return early, so the widget keeps whatever it showed last.
    if (loadable !is Loadable.Loaded) return

    val views = RemoteViews(context.packageName, R.layout.price_widget)
    val data = loadable.data

    if (data is DailyEnergyPrice.Data) {
        when {
            // A negative index means there is no current price slot, and the else branch shows "-"
            // and a blank description.
            data.currentPriceIndex >= 0 -> {
                views.setViewVisibility(R.id.appwidget_text, View.GONE)
                views.setViewVisibility(R.id.cardData, View.VISIBLE)
                // The price comes from graphData at the current index and is formatted by
                // Utilities.getFormattedValue with 2 as its second argument.
                views.setTextViewText(R.id.tvPrice, Utilities.getFormattedValue(data.graphData[data.currentPriceIndex].priceKwh, 2))
                val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                // If currentPrice is null, the time shown falls back to the device's current local
                // time.
                val time = data.currentPrice?.time ?: LocalTime.now()
                val formattedTime = formatter.format(time)
                views.setTextViewText(R.id.tvPriceDescription, when {
                    // With price_at "Price at {{value}}" and a time of 14:00, the result is "Price
                    // at 14:00". Without the placeholder, the time is appended after a space.
                    itemTranslation.price_at.contains("{{value}}") -> itemTranslation.price_at.replace("{{value}}", formattedTime)
                    else -> itemTranslation.price_at + " " + formattedTime
                })
            }
            else -> {
                views.setTextViewText(R.id.tvPrice, "-")
                views.setTextViewText(R.id.tvPriceDescription, "")
            }
        }
        // Each of the three limit levels maps to its translated sentence, and NONE clears the
        // text.
        views.setTextViewText(R.id.tvAvgPriceDescription, when(data.avgPriceLimit) {
            DailyEnergyPriceDataLimit.LOW -> itemTranslation.today_average_low
            DailyEnergyPriceDataLimit.MEDIUM -> itemTranslation.today_average_medium
            DailyEnergyPriceDataLimit.HIGH -> itemTranslation.today_average_high
            DailyEnergyPriceDataLimit.NONE -> ""
        })
        views.setTextViewText(R.id.tvAvgPrice, Utilities.getFormattedValue(data.avgPrice, 2))
        views.setOnClickPendingIntent(R.id.cardData, getPendingIntentActivity(context))
    } else {
        // Any loaded value that is not Data hides the card and shows this English message.
        views.setTextViewText(R.id.appwidget_text, "No data available")
        views.setViewVisibility(R.id.appwidget_text, View.VISIBLE)
        views.setViewVisibility(R.id.cardData, View.GONE)
    }

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * Every widget shares request code 0 and the same intent, so they all get one PendingIntent.
 * FLAG_IMMUTABLE exists only from API 23 (M), which is why the version check is there.
 */
private fun getPendingIntentActivity(context: Context): PendingIntent {
    val intent = Intent(context, SplashActivity::class.java)
    return PendingIntent.getActivity(
        context, 0, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
    )
}
