/*
 * Displays a home's address as a list of header and value rows. onCreate reads a location id from
 * the intent. If the view model finds that location, its address is drawn once. Otherwise the
 * screen sets up a location dropdown and redraws the address each time the current-location flow
 * emits a non-null value. Which rows appear, and in what order, comes from the view model's
 * home-detail list.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeDetailsBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeDetailsBinding
    override val trackableScreen = Screen.ACCOUNT_HOME_ADDRESS

    private val homeDetailViewModel: HomeDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API 26 (Android O) skips the portrait lock; every other version is forced to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityHomeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // -1 is the fallback when the intent has no locationId; getLocation then receives -1, and
        // a null result sends the screen down the current-location path.
        val id = intent.getIntExtra("locationId", -1)
        val location: Location? = homeDetailViewModel.getLocation(id)

        if (location == null) {
            initLocations(binding.dropdown.eliqSpinner)
        }

        setBackArrow()
        hideNotificationIcon()
        title = translation.settings_menu_options.address

        initView(location)
    }

    private fun initView(location: Location?) {
        val homeDetailItems = homeDetailViewModel.getHomeDetailItems()
        if (location != null) {
            initAddress(location.address, homeDetailItems)
        } else {
            // Follow the current location and redraw the address whenever it changes
            lifecycleScope.launch {
                // Null emissions are ignored, so the last drawn address stays visible.
                homeDetailViewModel.getCurrentLocationFlow()
                    .collectLatest { currentLocation ->
                        if (currentLocation != null) {
                            initAddress(currentLocation.address, homeDetailItems)
                        }
                    }
            }
        }
    }

    fun initAddress(address: Address, items: List<HomeDetail>) {
        // Clearing first keeps repeated calls from the flow from stacking duplicate rows.
        binding.llData.removeAllViews()
        val translations = translation.settings_location_properties
        // Rows follow the order of items; a HomeDetail not matched below adds nothing, and a
        // duplicate entry adds a second row.
        items.forEach {
            when (it) {
                HomeDetail.ADDRESS -> initEditTextView(
                    header = translations.address,
                    text = address.street_address
                )
                HomeDetail.POSTAL_CODE -> initEditTextView(
                    header = translations.postal_code,
                    text = address.postal_code
                )
                HomeDetail.CITY -> initEditTextView(
                    header = translations.city,
                    text = address.city
                )
                HomeDetail.COUNTRY -> {
                    initEditTextView(
                        header = translations.country,
                        text = address.country_code
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun initEditTextView(header: String?, text: String?) {
        // Null or empty values add no row, so a header never appears without its value; for
        // example, an address with no postal code yields only the remaining rows.
        if (text != null && text.isNotEmpty()) {
            val valueView = SettingsValueView(this)
            valueView.setHeader(header)
            valueView.setText(text)
            binding.llData.addView(valueView)
        }
    }
}
