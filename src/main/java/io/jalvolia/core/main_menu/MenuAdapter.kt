package io.jalvolia.core.main_menu

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.jalvolia.appstructure.domain.model.BrowserType
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment
import io.jalvolia.core.main_menu.ui.pv.PVFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFragment
import io.jalvolia.core.ui_components.web.ui.WebViewFragment
import io.jalvolia.eliqmodels.translation.Translation

/**
 * One page per main tab. A tab whose link opens in the web view, and the EV and WEB tabs, show
 * that link; every other tab shows its own screen. Pages are keyed by the tab type.
 */
class MenuAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    context: Context,
    private val translation: Translation,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var tabs: List<MainTabScreen> = emptyList()

    fun submitList(tabs: List<MainTabScreen>) {
        // Only tabs that come or go are told: recyclerview 1.3 binds a kept page while it is still
        // attached, which viewpager2 1.0.0 refuses ("Design assumption violated").
        val old = this.tabs
        this.tabs = tabs
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = tabs.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].type == tabs[newPosition].type
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = true
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val link = tab.link
        if (link != null && (tab.browserType == BrowserType.WebView || tab.type == MainTab.EV || tab.type == MainTab.WEB)) {
            val title = MenuScreen.toMenuScreen(tab.type).translation(translation, tab.customLabel)
            return WebViewFragment.newInstance(link, title)
        }
        return when (tab.type) {
            MainTab.HOME -> HomeFragment()
            MainTab.INSIGHTS -> InsightsFragment()
            MainTab.BILLS -> BillsFragment()
            MainTab.TOP_UP -> TopUpFragment()
            MainTab.ACCOUNT -> SettingsFragment()
            MainTab.PV -> PVFragment.newInstance()
            // No screen of their own: without a link they fall back to Home.
            MainTab.EV, MainTab.WEB -> HomeFragment()
        }
    }

    override fun getItemId(position: Int): Long = tabs[position].type.ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.type.ordinal.toLong() == itemId }
}
