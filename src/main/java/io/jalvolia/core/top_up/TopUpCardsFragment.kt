/*
 * Shows a list of top-up cards and opens a barcode screen for the card whose button is tapped.
 * Each card shows a fuel icon, a fuel name and a meter number, plus either an error message or a
 * top-up button. Model turns the use case's flow into a StateFlow that starts with an empty list.
 * The fragment collects that flow while its view is at least STARTED and passes each list to
 * Adapter. The tapped row's root view becomes the shared element for the navigation transition.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.consumption.model.getTopUpIcon
import io.jalvolia.core.databinding.FragmentTopUpCardsBinding
import io.jalvolia.core.databinding.ViewTopUpFuelBinding
import io.jalvolia.core.top_up.data.GetTopUpCardsUseCase
import io.jalvolia.core.top_up.data.TopUpCard
import io.jalvolia.core.ui_components.SpacingItemDecoration
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.MeterPan
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpCardsFragment : Hilt_TopUpCardsFragment(R.layout.fragment_top_up_cards) {

    @Inject
    lateinit var translation: Translation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Element shared transitions
        postponeEnterTransition()

        val binding = FragmentTopUpCardsBinding.bind(view)
        setupView(binding)

        // Runs once, just before the next draw, after setupView has attached the adapter and
        // started collecting.
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun setupView(binding: FragmentTopUpCardsBinding) {
        binding.explanation.text = translation.payInStore.topUpExplanation

        binding.findStore.apply {
            text = translation.payInStore.findStore
            setOnClickListener {
                Utilities.openExternalBrowser(
                    context = requireContext(),
                    url = "https://consumer.paypoint.com",
                )
            }
        }

        // Passes the row's root view along, so navigation can use it as the shared element.
        val adapter = Adapter(translation) { itemView, card ->
            showBarCode(itemView, card.fuel.toUi(), card.number)
        }

        binding.cards.adapter = adapter
        binding.cards.addItemDecoration(
            SpacingItemDecoration(requireContext(), R.dimen.margin_standard)
        )

        // Scoped to the fragment rather than the view, so the cached list survives view
        // recreation.
        val model by viewModels<Model>()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on STARTED. Because a
            // StateFlow replays its current value, each restart submits the latest list again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.cards.collectLatest(adapter::submitList)
            }
        }
    }

    private fun showBarCode(itemView: View, fuel: FuelType, meterNumber: MeterPan) {
        // Set just before navigating so they apply to this fragment. The list shrinks away on exit
        // and grows back on return.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)

        findNavController().navigate(
            R.id.fragment_top_up_barcode,
            TopUpBarcodeFragment.bundle(fuel, meterNumber),
            null,
            FragmentNavigatorExtras(
                itemView to getString(R.string.transition_top_up_barcode)
            )
        )
    }

    class Adapter(
        private val translation: Translation,
        private val onTopUpClick: (view: View, card: TopUpCard) -> Unit,
    ) : ListAdapter<TopUpCard, Adapter.Holder>(ItemCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ViewTopUpFuelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listener is attached once per holder, so the item is looked up when the tap
            // happens. A tap is ignored while the holder has no adapter position, for example
            // during removal.
            return Holder(binding).also { holder ->
                binding.topUp.apply {
                    text = translation.common.topUp
                    setOnClickListener {
                        val position = holder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onTopUpClick(binding.root, getItem(position))
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = getItem(position)
            val fuel = card.fuel.toUi()

            holder.binding.apply {
                icon.setImageResource(fuel.getTopUpIcon())
                this.fuel.text = fuel.getName(translation.common)
                this.meterNumber.text = card.number.value

                // The error message and the top-up button are mutually exclusive: a card with an
                // error cannot be topped up. Both visibilities are set on every bind because
                // recycled holders keep the previous card's state.
                errorMessage.visibility = if (card.errorMessage != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                errorMessage.text = card.errorMessage
                topUp.visibility = if (card.errorMessage != null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Transitions
                root.transitionName = "Transition $position"
            }
        }

        class Holder(val binding: ViewTopUpFuelBinding) : RecyclerView.ViewHolder(binding.root)

        private object ItemCallback : DiffUtil.ItemCallback<TopUpCard>() {
            /**
             * Rows are matched by meter number, and a matched row is redrawn only when equals
             * reports a change.
             */
            override fun areItemsTheSame(oldItem: TopUpCard, newItem: TopUpCard) =
                oldItem.number == newItem.number

            override fun areContentsTheSame(oldItem: TopUpCard, newItem: TopUpCard) =
                oldItem == newItem
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        getCards: GetTopUpCardsUseCase,
    ) : ViewModel() {

        /**
         * Lazily starts the upstream flow on the first collector and keeps it running until the
         * model is cleared. Before the first emission, collectors get the empty list.
         */
        val cards: StateFlow<List<TopUpCard>> = getCards().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = listOf()
        )
    }
}
