package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.host.HostTest
import org.junit.Test

class ExploreTest : HostTest() {
    @Test
    fun explore() {
        app.account(backend)
        app.show("account")
        app.views<androidx.recyclerview.widget.RecyclerView>().forEach { println("RV ${it.id} ${it.adapter?.itemCount} ${it.height}") }
        val items = listOf("Personal details", "Customer information", "Billing details", "My tariff", "Contract renewal",
            "View update tariff", "Invoice preference", "Marketing preferences", "My homes", "Address", "Home profile", "PV system",
            "Meter connection", "Notifications", "Language", "Half hour consent", "Privacy policy", "Hourly tariff",
            "Tariff guide", "Delete account", "FAQ", "Contact", "Contact form", "Emergency phone number", "Top up", "Report move")
        for (item in items) {
            try {
                app.scrollTo(item).tap(item)
                app.settle(3).show(item.replace(" ", "_"))
            } catch (e: Throwable) {
                println("!! $item: $e")
                e.printStackTrace(System.out)
            }
            try {
                repeat(4) { if (app.current !is TabBarActivity) app.back() }
                if (app.current !is TabBarActivity) println("!! stuck in ${app.current}")
            } catch (e: Throwable) { println("!! back $item: $e") }
        }
    }
}
