/*
 * Lists every location and opens MyHomeDetailActivity for the one tapped; the activity itself
 * serves as the adapter's tap listener.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityMyHomesBinding
import io.jalvolia.eliqmodels.location.Location

class MyHomesActivity : BaseActivity(), OnListActivityInteractionListener {

    private lateinit var binding: ActivityMyHomesBinding
    override val trackableScreen = Screen.HOME_DETAILS

    private val myHomeViewModel: MyHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        title = translation.settings_menu_options.home_details
        // Locations are read once here, so the list does not change while this screen stays open.
        binding.rvMyHomes.adapter = MyHomesAdapter(myHomeViewModel.getLocations(), this)
    }

    override fun onListActivityInteraction(item: Location) {
        // The key must stay "locationId", the one MyHomeDetailActivity reads; the extra's value is
        // Location.id.
        startActivity(Intent(this, MyHomeDetailActivity::class.java).putExtra("locationId", item.id))
    }
}
