/*
 * Shows the PV screen: a list of cards from PVViewModel.pvCards, filled in as usage and savings
 * data arrive, plus a weather view fed by a flow. The adapter lives as long as the fragment, while
 * the binding exists only between onCreateView and onDestroyView. All observers are bound to the
 * view lifecycle, so they stop when the view is destroyed, and weather icon clicks are tracked as
 * analytics events for this screen.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.WeatherIconClicked
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.PVFragmentBinding
import io.jalvolia.core.listener.OnMoveTabListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PVFragment : BaseFragment() {

    override val trackableScreen: Screen? = Screen.PV

    private val viewModel: PVViewModel by viewModels()

    /**
     * Created on first use in initRecyclerView. The activity is passed only if it implements
     * OnMoveTabListener, otherwise null is passed.
     */
    private val pvAdapter: PVRecyclerViewAdapter by lazy { getPVAdapter() }

    private var _binding: PVFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PVFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        initViews()
        binding.weatherView.setAnalyticsListener {
            analyticsRepository.track(WeatherIconClicked(Screen.PV.remoteName))
        }
    }

    private fun initViews() {
        initRecyclerView()

        observeData()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val weatherView = binding.weatherView
            // A null weather value leaves the view unchanged.
            viewModel.weather.collectLatest { weatherValue ->
                weatherValue?.let(weatherView::setValue)
            }
        }

        viewModel.pvUsage.observe(viewLifecycleOwner) { usage ->
            usage ?: return@observe
            pvAdapter.addUsageData(usage)
        }

        viewModel.pvSavings.observe(viewLifecycleOwner) { savings ->
            savings ?: return@observe
            pvAdapter.addSavingsData(savings)
        }
    }

    private fun initRecyclerView() {
        binding.rvPV.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPV.adapter = pvAdapter
        pvAdapter.addViews(viewModel.pvCards)
    }

    private fun getPVAdapter() = PVRecyclerViewAdapter((requireActivity() as? OnMoveTabListener))

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view, from the RecyclerView before the binding
        // is dropped.
        binding.rvPV.adapter = null
        _binding = null
    }

    companion object {
        fun newInstance(): PVFragment = PVFragment()
    }
}
