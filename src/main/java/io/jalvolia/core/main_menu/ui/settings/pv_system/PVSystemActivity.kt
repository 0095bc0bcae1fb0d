/*
 * Displays the PV system details as header/value rows built by PVSystemViewModel. It adds one
 * SettingsValueView per data-model entry, in the order the view model returns them.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityPvSystemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView

class PVSystemActivity : BaseActivity() {

    private lateinit var binding: ActivityPvSystemBinding
    override val trackableScreen = Screen.ACCOUNT_P_V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPvSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        title = translation.settings_menu_options.pv_system
        initData()
    }

    /**
     * The view model is created lazily on first access, which happens in initData at the end of
     * onCreate.
     */
    private val pvSystemViewModel: PVSystemViewModel by viewModels()

    private fun initData() {
        pvSystemViewModel.getDataModel().forEach {
            val item = SettingsValueView(this)
            item.setHeader(it.title)
            item.setText(it.value)
            binding.llData.addView(item)
        }
    }
}
