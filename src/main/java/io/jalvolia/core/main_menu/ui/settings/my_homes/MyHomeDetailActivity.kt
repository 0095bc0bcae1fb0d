/*
 * Shows the settings rows of one home, titled with that home's name, and opens the screen that a
 * tapped row stands for. The location id is read once in onCreate and handed unchanged to
 * whichever screen opens. The row list from SettingsViewModel is also read once and never
 * refreshed.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityMyHomeDetailBinding
import io.jalvolia.core.databinding.MyHomesItemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity

/**
 * One home: its address and home profile rows, each opened for the location in the "locationId"
 * extra.
 */
class MyHomeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityMyHomeDetailBinding
    override val trackableScreen = Screen.HOME_DETAILS

    private val myHomeViewModel: MyHomeViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        // A missing extra gives -1, and that value is still passed on to the next screen.
        val locationId = intent.getIntExtra("locationId", -1)
        // Falls back to the translated home details label when getLocation gives null for the id.
        title = myHomeViewModel.getLocation(locationId)?.name ?: translation.settings_menu_options.home_details
        val items = settingsViewModel.getMyHomeScreenItems()
        // The adapter holds the list captured above, so its count and rows stay fixed for this
        // activity instance and each click reads the same row it was bound with.
        binding.rvHomeDetail.adapter = object : RecyclerView.Adapter<MyHomesDetailItemViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                MyHomesDetailItemViewHolder(MyHomesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: MyHomesDetailItemViewHolder, position: Int) {
                holder.initBinding(items[position])
                holder.itemView.setOnClickListener { open(items[position], locationId) }
            }

            override fun getItemCount() = items.size
        }
    }

    private fun open(item: SettingsItemWrapper, locationId: Int) {
        // Only ADDRESS and HOME_PROFILE rows open a screen; a tap on any other type does nothing.
        val target = when (item.settingsType) {
            SettingsType.ADDRESS -> HomeDetailsActivity::class.java
            SettingsType.HOME_PROFILE -> HomeProfileActivity::class.java
            else -> return
        }
        // Both targets receive the id under the same "locationId" key this activity read it from.
        startActivity(Intent(this, target).putExtra("locationId", locationId))
    }
}
