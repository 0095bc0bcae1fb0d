/*
 * Shows one list row per yearly estimate for the location passed in the "locationId" extra.
 * onCreate sets up the adapter and starts collecting the view model's estimate stream, and only
 * then asks the view model to fetch. Each list that arrives gets a blank entry for last year if it
 * has none. It is then sorted newest first and pushed into the adapter, and the loading dialog is
 * dismissed. Tapping a row opens HomeProfileDialogActivity for that estimate, and onResume fetches
 * again each time the screen returns to the foreground.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.estimate

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityAnnualEstimateBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.OnListItemInteractionListener
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.home_profile.Property
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnnualEstimateActivity : BaseActivity(), OnListItemInteractionListener {

    private lateinit var binding: ActivityAnnualEstimateBinding
    /**
     * Assigned in initAdapter, which onCreate calls before observeData, so the collector never
     * touches this lateinit before it is set.
     */
    lateinit var homeProfileAdapter: EstimateAdapter
    private val homeProfileViewModel: HomeProfileViewModel by viewModels()

    override val trackableScreen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnualEstimateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog stays up until the first list reaches the collector in observeData.
        showLoadingDialog()
        hideNotificationIcon()
        setBackArrow()
        title = translation.annual_consumption.info_title
        initAdapter()
        observeData()
        // A missing extra falls back to -1, which is passed to getLocationFromId unchanged.
        // Because onResume always follows onCreate, the same fetch is issued a second time on
        // first launch.
        homeProfileViewModel.fetchYearlyEstimate(homeProfileViewModel.getLocationFromId(intent.getIntExtra("locationId", -1)))
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older list when a newer one arrives, and each
            // handled emission replaces the adapter's whole content.
            homeProfileViewModel.estimateResult.collectLatest { estimates ->
                homeProfileAdapter.addItems(withPreviousYear(estimates))
                dismissLoadingDialog()
            }
        }
    }

    // Adds an empty entry for last year when none exists, newest year first.
    fun withPreviousYear(estimates: List<Estimate>): List<Estimate> {
        // Example: with current year Y, a list holding Y and Y-2 becomes Y, Y-1 (blank), Y-2. A
        // list that already has Y-1 is left as is apart from sorting.
        val previousYear = LocalDate.now().minusYears(1).year
        val updatedList = if (estimates.any { it.year == previousYear }) {
            estimates
        } else {
            listOf(Estimate(year = previousYear)) + estimates
        }
        // The sort is stable, so duplicate years keep their incoming relative order.
        return updatedList.sortedByDescending { it.year }
    }

    private fun initAdapter() {
        // The same plus-prefixed add label is used for every row, and this activity receives row
        // taps.
        homeProfileAdapter = EstimateAdapter("+ ${translation.common.button_add}", this)
        binding.rvHomeProfile.apply {
            layoutManager = LinearLayoutManager(this@AnnualEstimateActivity)
            adapter = homeProfileAdapter
        }
    }

    override fun onEstimateInteraction(item: Estimate) {
        // The tapped estimate may be the blank previous-year entry. It is passed on with the same
        // locationId extra, which falls back to -1 as in onCreate.
        HomeProfileDialogActivity.start(this, item, intent.getIntExtra("locationId", -1))
    }

    override fun onResume() {
        super.onResume()
        homeProfileViewModel.apply {
            fetchYearlyEstimate(
                getLocationFromId(intent.getIntExtra("locationId", -1))
            )
        }
    }

    /**
     * Left empty because rows from EstimateAdapter only call onEstimateInteraction.
     */
    override fun onEstimateListInteraction(item: List<Estimate>) {
    }

    override fun onListItemInteraction(item: Property) {
    }
}
