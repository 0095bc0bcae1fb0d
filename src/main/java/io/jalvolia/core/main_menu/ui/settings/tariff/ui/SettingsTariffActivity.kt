/*
 * Shows the user's tariff details as one pager page per fuel type, with a tab row above the pages.
 * onCreate sets up the pager, then collects the view model's tariff result. Each result turns into
 * a set of fuels that becomes the adapter's page list, shows the tabs only when there are at least
 * two fuels, and shows an error text on failure or when no fuel is found. Choosing a billing
 * account passes its position to the view model.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.databinding.ActivityTariffBinding
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.tariff.TariffModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.viewpager2.adapter.FragmentStateAdapter

class SettingsTariffActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    override val trackableScreen = Screen.ACCOUNT_TARIFF

    private val tariffViewModel: TariffViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTariffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()

        hideNotificationIcon()
        title = translation.settings_menu_options.my_tariff
        initBillingAccounts(listener = this)

        val adapter = Adapter()
        binding.viewPager.adapter = adapter

        lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer result arrives, so the views
            // always match the latest result.
            tariffViewModel.tariffResult.asFlow().collectLatest { tariff ->
                val allFuels = tariff.allFuels()
                binding.fuelTabLayout.visibility =
                    if (allFuels.size > 1) View.VISIBLE else View.GONE
                // The setter calls notifyDataSetChanged, so the pages and tab titles are rebuilt
                // from the new list.
                adapter.fuels = allFuels.toList()
                binding.viewPager.visibility = if (allFuels.isEmpty()) View.GONE else View.VISIBLE
                // Null clears any earlier message once fuels are present.
                binding.errorMessage.text = when {
                    tariff is Failure -> translation.common.error
                    allFuels.isEmpty() -> translation.settings_tariff["no_information"]
                        ?: "settings_tariff.no_information"
                    else -> null
                }
            }
        }

        // The adapter must already be on the pager, as done above, or attach throws.
        TabLayoutMediator(binding.fuelTabLayout, binding.viewPager) { tab, position ->
            // get name of fuel and set as tab text
            tab.text = adapter.fuels[position].toUi().getName(translation.common)
        }.attach()
    }

    /**
     * Tariffs with null fuels are skipped, and a fuel shared by several tariffs gives one page.
     * For example, [electricity, gas] and [electricity] give {electricity, gas} in first-seen
     * order.
     */
    fun Result<Iterable<TariffModel>, *>.allFuels(): Set<FuelType> = when (this) {
        is Success -> value
            .mapNotNull { it.fuels }
            .flatten()
            .map { it.fuel }
            .toSet()
        is Failure -> emptySet()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The list position is passed as-is, with no lookup of the account here.
        tariffViewModel.setDefaultAccount(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    inner class Adapter : FragmentStateAdapter(this@SettingsTariffActivity) {
        var fuels: List<FuelType> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = fuels.size

        override fun createFragment(position: Int) =
            TariffFuelFragment.TariffFuelFragment(fuels[position])

    }

}
