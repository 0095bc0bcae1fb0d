/*
 * Shows one top-up page per fuel type supported at the current location, as swipeable pages with
 * tabs. The fragment-scoped Model turns the location flow into a fuel list. Each new list refills
 * the pager adapter and restarts a collector on the activity-scoped navigation view model, which
 * moves the pager to the requested fuel. Collection runs only while the view is at least started.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getNameAndIcon
import io.jalvolia.core.databinding.FragmentTopUpBinding
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import io.jalvolia.core.ui_components.EnumFragmentStateAdapter
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TopUpFragment : BaseFragment() {
    override val trackableScreen: Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_top_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        setTitle(translation.menu_options.topUp)
        val binding = FragmentTopUpBinding.bind(view)
        setupPages(binding)
    }

    /**
     * Tab titles are read back from the adapter, so the mediator must be attached to the same
     * adapter whose items are submitted later.
     */
    private fun setupPages(binding: FragmentTopUpBinding) {
        val itemAdapter = EnumFragmentStateAdapter(
            this, TopUpFuelFragment.Companion::invoke
        )
        binding.viewPager.adapter = itemAdapter
        TabLayoutMediator(binding.fuelTabLayout, binding.viewPager) { tab, position ->
            tab.text = itemAdapter.getItem(position).getNameAndIcon(translation.common).text
        }.attach()

        val model: Model by viewModels()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new list cancels the previous block, which matters because setupAutoNavigation
                // keeps collecting and never returns on its own, so cancellation is what restarts
                // it with the new list. The tab row is hidden when the list holds one fuel or
                // none, as with the initial empty value.
                model.fuels.collectLatest { items ->
                    binding.fuelTabLayout.isVisible = items.size > 1
                    itemAdapter.submitItems(items)
                    setupAutoNavigation(binding, items)
                }
            }
        }
    }

    /**
     * Suspends for as long as the navigation flow is collected. The page index is the fuel's
     * position in the list passed in, so for [A, B, C] a request for C selects page 2.
     */
    private suspend fun setupAutoNavigation(binding: FragmentTopUpBinding, fuels: List<FuelType>) {
        val navigationViewModel: MainTabsNavigationViewModel by activityViewModels()
        navigationViewModel.observeTopUpFuel().collectLatest { fuel ->
            binding.viewPager.currentItem = fuels.indexOf(fuel)
        }
    }

    @HiltViewModel
    class Model @Inject constructor(locationUseCase: GetLocationUseCase) : ViewModel() {
        /**
         * Lazily starts the location flow at the first collector and keeps it running until the
         * view model is cleared, so a recreated view gets the last list at once. Until a location
         * arrives, the value is an empty list.
         */
        val fuels = locationUseCase.getCurrentLocationFlow().map {
            it.getSupportedFuelTypes()
        }.stateIn(viewModelScope, started = SharingStarted.Lazily, listOf())
    }
}
