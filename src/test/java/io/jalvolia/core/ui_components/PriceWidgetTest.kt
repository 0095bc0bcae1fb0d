package io.jalvolia.core.ui_components

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.host.HostTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PriceWidgetTest : HostTest() {
    /** O1: a widget placed on the home screen shows the current and the average price. */
    @Test
    fun widgetShowsThePrice() {
        app.home()
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(PriceWidget::class.java, R.layout.price_widget)
        PriceWidget().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        val view = manager.getViewFor(id)
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        val end = System.currentTimeMillis() + 20_000
        while (text(R.id.tvAvgPrice).isEmpty() && System.currentTimeMillis() < end) app.settle(1)
        println("widget: " + listOf(R.id.tvPrice, R.id.tvPriceDescription, R.id.tvAvgPrice, R.id.tvAvgPriceDescription).map { text(it) })
        assertTrue(text(R.id.tvPriceDescription).startsWith("Price at"))
        // The level follows the day's prices (the stand-in's differ from day to day).
        assertTrue(text(R.id.tvAvgPriceDescription).matches(Regex("Today average (low|medium|high)")))
    }
}
