/*
 * Shows the home profile screen for one location. The header is either a fixed hybrid Google map
 * centred on the address or an account image, and below it one RecyclerView lists property items
 * followed by yearly estimates. onCreate resolves the location from the "locationId" extra through
 * the view model, sets the title, builds the header and adapters, and registers observers before
 * it asks the view model to fetch the home profile. When a non-null home profile arrives, the
 * properties are submitted and a yearly estimate fetch starts; estimate results then flow into
 * estimateAdapter. Tapping an item opens a follow-up screen that receives the location id.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.main_menu.ui.settings.home_profile.estimate.AnnualEstimateActivity
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileActivity : Hilt_HomeProfileActivity(),
    OnListItemInteractionListener {

    private lateinit var binding: ActivityHomeProfileBinding

    override val trackableScreen: Screen
        get() = Screen.ACCOUNT_HOME_PROFILE

    val homeProfileViewModel: HomeProfileViewModel by viewModels()
    /**
     * Lazy, so the adapter and its captured addTranslation string are first built when initAdapter
     * reads it inside onCreate.
     */
    private val propertyAdapter: PropertyAdapter by lazy {
        PropertyAdapter(addTranslation = addTranslation, listener = this)
    }
    val estimateAdapter: EstimateAdapter by lazy {
        EstimateAdapter(addTranslation = addTranslation, mListener = this)
    }

    /**
     * Recomputed on every read, but each adapter keeps only the value it got when it was created;
     * if button_add were "Add", the label would be "+ Add".
     */
    private val addTranslation: String
        get() = "+ ${translation.common.button_add}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields -1, which is passed to getLocationFromId unchanged.
        val locationId = intent.getIntExtra("locationId", -1)
        val location = homeProfileViewModel.getLocationFromId(locationId)
        // Without a resolved location, the title and map use the view model's streetAddress and
        // address instead.
        if (location == null) {
            initLocations()
        }
        hideNotificationIcon()
        setBackArrow()
        val streetAddress = location?.address?.street_address
            ?: homeProfileViewModel.streetAddress
        title = streetAddress
        binding.apply {
            tvDescription.text = translation.home_profile_prompt.getOrKey("tell_us_about_your_home")
            // The dialog stays up until the first homeProfileResult emission or initRecyclerView
            // dismisses it.
            showLoadingDialog()
            // initAccountImage and initMaps check the same shouldDisplayMaps flag in opposite
            // ways, so only one of composeView and llImage ends up visible.
            initAccountImage()
            initMaps(location)
            initAdapter()
            initData()
            observeResult()
        }
        // The fetch runs after observeResult and initData have registered their observers.
        fetchHomeProfile(location)
        setRecyclerPadding()
    }

    private fun initMaps(location: Location?) {
        if (homeProfileViewModel.shouldDisplayMaps()) {
            binding.apply {
                composeView.show()
                llImage.remove()
                composeView.setContent {
                    // Computed once for this composition; it falls back to 0,0 when neither the
                    // location nor the view model has an address.
                    val latLng = remember {
                        val address = location?.address ?: homeProfileViewModel.address
                        if (address != null) {
                            LatLng(address.lat, address.lon)
                        } else LatLng(0.0, 0.0)
                    }

                    // Zoom 17 gives a close view of the address, and with every gesture disabled
                    // below, the camera stays where it is set here.
                    val state = rememberCameraPositionState {
                        position =
                            CameraPosition.fromLatLngZoom(latLng, 17f)
                    }

                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = state,
                        properties = MapProperties(
                            isBuildingEnabled = true,
                            isIndoorEnabled = true,
                            mapType = MapType.HYBRID
                        ),
                        uiSettings = MapUiSettings(
                            compassEnabled = true,
                            mapToolbarEnabled = false,
                            myLocationButtonEnabled = false,
                            rotationGesturesEnabled = false,
                            scrollGesturesEnabled = false,
                            scrollGesturesEnabledDuringRotateOrZoom = false,
                            tiltGesturesEnabled = false,
                            zoomControlsEnabled = false,
                            zoomGesturesEnabled = false
                        )
                    ) {
                        // The marker text comes from the view model even when the coordinates came
                        // from the intent's location.
                        val streetAddress: String = homeProfileViewModel.streetAddress
                        Marker(
                            state = MarkerState(
                                position = latLng
                            ), title = streetAddress, snippet = streetAddress,
                            icon = BitmapDescriptorFactory.defaultMarker(),
                        )
                    }

                }
            }
        }
    }

    private fun initAccountImage() {
        if (!homeProfileViewModel.shouldDisplayMaps()) {
            binding.apply {
                composeView.remove()
                llImage.show()
                loadImage(homeProfileViewModel.getAccountImageLocal())
                // The local image is shown first, and each URL the flow emits then replaces it;
                // collectLatest drops a pending load when a newer URL arrives.
                lifecycleScope.launch {
                    homeProfileViewModel.accountImageFlow.collectLatest { url ->
                        loadImage(url)
                    }
                }
            }
        }
    }

    /**
     * Glide.with(this) ties the request to this activity's lifecycle, and the illustration shows
     * while the image loads.
     */
    fun loadImage(url: String?) {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.home_profile_illustration)
            .fitCenter()
            .into(binding.ivHome)
    }

    private fun setRecyclerPadding() {
        // getIdentifier returns 0 when the platform has no such dimension, which the check below
        // maps to 0f.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimension(resourceId)
        } else {
            0f
        }
        // Only bottom padding is set, to the status bar height, and the other three sides become
        // 0; when the height is 0 the existing padding is left as it is.
        if (statusBarHeight > 0) {
            binding.rvHomeProfile.setPadding(
                0, 0, 0, statusBarHeight.toInt()
            )
        }
    }

    private fun observeResult() {
        lifecycleScope.launch {
            // Any emission dismisses the dialog, whatever its value.
            homeProfileViewModel.homeProfileResult.collectLatest {
                dismissLoadingDialog()
            }
        }
        lifecycleScope.launch {
            // Each emitted list is passed to addEstimates, so the adapter receives every result in
            // turn.
            homeProfileViewModel.estimateResult.collectLatest { list ->
                estimateAdapter.addEstimates(list)
            }
        }
    }

    /**
     * The tapped property travels as the "item" extra, and the fade animations replace the default
     * transition.
     */
    override fun onListItemInteraction(item: Property) {
        val intent = Intent(this, HomeProfileDialogActivity::class.java)
        intent.putExtra("item", item)
        intent.putExtra("locationId", getLocationId())
        ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).let {
            startActivity(intent, it.toBundle())
        }
    }

    /**
     * Same as onListItemInteraction, but the payload is an "estimate" extra, so the dialog can
     * tell which kind was tapped.
     */
    override fun onEstimateInteraction(item: Estimate) {
        val intent = Intent(this, HomeProfileDialogActivity::class.java)
        intent.putExtra("estimate", item)
        intent.putExtra("locationId", getLocationId())
        ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).let {
            startActivity(intent, it.toBundle())
        }
    }

    /**
     * Only the location id is passed on, so AnnualEstimateActivity receives no estimate data from
     * this screen.
     */
    override fun onEstimateListInteraction(item: List<Estimate>) {
        val intent = Intent(this, AnnualEstimateActivity::class.java)
        intent.putExtra("locationId", getLocationId())
        startActivity(intent)
    }

    private fun initData() {
        // Observed with the activity as owner, so updates stop after it is destroyed; null values
        // are skipped.
        homeProfileViewModel.homeProfile
            .observe(this) { homeProfile ->
                if (homeProfile == null) return@observe
                initRecyclerView()
                // The location is looked up again, and it is null when getLocationId returns null.
                val location = getLocationId()?.let { id ->
                    homeProfileViewModel.getLocationFromId(id)
                }
                homeProfileViewModel.fetchYearlyEstimate(location)
            }
    }

    /**
     * Prefers the intent extra even when it holds -1. With no extra and a current location whose
     * id is 12, this returns 12; with no current location it returns null.
     */
    private fun getLocationId(): Int? {
        return if (intent.hasExtra("locationId")) {
            intent.getIntExtra("locationId", -1)
        } else {
            homeProfileViewModel.currentLocation?.id
        }
    }

    private fun fetchHomeProfile(location: Location?) {
        homeProfileViewModel.fetchHomeProfile(location)
    }

    private fun initRecyclerView() {
        dismissLoadingDialog()
        // Also dismisses the loading dialog, since a profile has arrived.
        propertyAdapter.submitList(homeProfileViewModel.getProperties())
    }

    private fun initAdapter() {
        // Properties come first and estimates after them, all in one scrolling list.
        binding.rvHomeProfile.adapter = ConcatAdapter(propertyAdapter, estimateAdapter)
    }

}
