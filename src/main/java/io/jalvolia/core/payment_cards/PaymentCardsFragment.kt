/*
 * Shows the user's payment cards and opens the card-detail or add-card screen with shared-element
 * transitions. The Model turns each result from the use case into a Loadable state flow that
 * starts as Loading. While the view is at least started, the fragment collects that flow and uses
 * each state to set the progress bar, the error text and the adapter's list. A tap on a card goes
 * from the holder's click listener to onCardItemClick, which sets the exit and reenter transitions
 * and then navigates with the tapped view as the shared element.
 */
package io.jalvolia.core.payment_cards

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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentPaymentCardsBinding
import io.jalvolia.core.databinding.ItemPaymentCardBinding
import io.jalvolia.core.payment_cards.data.GetPaymentCardsUseCase
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@AndroidEntryPoint
class PaymentCardsFragment : Hilt_PaymentCardsFragment(R.layout.fragment_payment_cards)
{
    @Inject lateinit var translation : Translation

    override fun onViewCreated( view : View , savedInstanceState : Bundle? )
    {
        // The enter transition waits until the view's first pre-draw, so the views it animates are
        // laid out before it runs.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        val binding = FragmentPaymentCardsBinding.bind( view )
        val listAdapter = Adapter( this::onCardItemClick )
        // The delegate is lazy and scoped to this fragment, so the Model and its flow outlive
        // configuration changes.
        val model by viewModels<Model>()

        // Setup loadable state observation
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start;
            // the StateFlow hands the latest state to each new collector, so the views catch up at
            // once.
            repeatOnLifecycle( Lifecycle.State.STARTED ) {
                model.cards.collectLatest{
                    binding.progressBar.visibility = if( it is Loadable.Loading ) View.VISIBLE else View.GONE
                    // The text is cleared for Loading and Success and shows the Failure reason
                    // otherwise, and that reason may itself be null.
                    binding.errorMessage.text = when( it )
                    {
                        Loadable.Loading -> null
                        is Loadable.Loaded -> when( val loaded = it.data ){
                            is Success -> null
                            is Failure -> loaded.reason
                        }
                    }
                    // Both Loading and Failure submit an empty list, so a failed result clears any
                    // cards shown before.
                    listAdapter.submitList( when( it )
                    {
                        Loadable.Loading -> listOf()
                        is Loadable.Loaded -> when( val loaded = it.data ){
                            is Success -> loaded.value
                            is Failure -> listOf()
                        }
                    } )
                }
            }
        }

        // Setup views
        binding.cardList.apply {
            adapter = listAdapter
            addItemDecoration( DividerItemDecoration( context , DividerItemDecoration.VERTICAL ) )
        }
        binding.addCard.apply {
            text = translation.paymentCard.addCard
            setOnClickListener( this@PaymentCardsFragment::onAddCardClick )
        }
    }

    fun onCardItemClick( view : View , card : PaymentCard )
    {
        // These are set just before navigating, so this screen scales out on exit and back in on
        // return.
        exitTransition = MaterialElevationScale( false )
        reenterTransition = MaterialElevationScale( true )
        val extras = FragmentNavigatorExtras(
            view to this@PaymentCardsFragment.getString( R.string.transition_payment_card_details )
        )
        // The extras pair the tapped card view with the transition name the detail screen uses,
        // and the card goes along as the destination's arguments.
        findNavController().navigate(
            R.id.fragment_payment_card_details ,
            PaymentCardDetailsFragment.bundleOf( card ) ,
            null ,
            extras
        )
    }

    private fun onAddCardClick( view : View )
    {
        exitTransition = MaterialElevationScale( false )
        reenterTransition = MaterialElevationScale( true )
        val extras = FragmentNavigatorExtras(
            view to this@PaymentCardsFragment.getString( R.string.transition_add_payment_card )
        )
        findNavController().navigate( R.id.fragment_add_payment_card , null  , null , extras )
    }

    class Adapter( private val onCardClick : ( View , PaymentCard ) -> Unit ) : ListAdapter<PaymentCard,Adapter.Holder>( ItemCallback )
    {
        /**
         * Stable ids come from each card's id value, so ids must be unique within the submitted
         * list.
         */
        init { setHasStableIds( true ) }

        override fun getItemId( position : Int ): Long = getItem( position ).id.value

        override fun onCreateViewHolder( parent : ViewGroup , viewType : Int ): Holder
        {
            val binding = ItemPaymentCardBinding.inflate( LayoutInflater.from( parent.context ) , parent , false )
            return Holder( binding ).apply {
                // The listener is attached once per holder, so it reads the position at click
                // time; taps are ignored while the holder has no adapter position, for example
                // after its item was removed.
                binding.root.setOnClickListener{
                    if( bindingAdapterPosition != RecyclerView.NO_POSITION )
                        onCardClick( binding.root , getItem( bindingAdapterPosition ) )
                }
            }
        }

        override fun onBindViewHolder( holder : Holder , position : Int )
        {
            holder.binding.paymentCard.setCard( getItem( position ) )
            // Set a different transitionName for each card
            holder.binding.root.transitionName = "Transition$position"
        }

        class Holder( val binding : ItemPaymentCardBinding ) : RecyclerView.ViewHolder( binding.root )

        object ItemCallback : DiffUtil.ItemCallback<PaymentCard>()
        {
            /**
             * Cards with the same id count as one item, so an edited card is rebound in place
             * instead of removed and inserted.
             */
            override fun areItemsTheSame( oldItem : PaymentCard, newItem : PaymentCard ): Boolean
                    = oldItem.id == newItem.id

            override fun areContentsTheSame( oldItem : PaymentCard, newItem : PaymentCard ): Boolean
                    = oldItem == newItem
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        getCards : GetPaymentCardsUseCase
    ) : ViewModel()
    {
        /**
         * The use case is called once when the Model is built; Lazily starts collecting it at the
         * first subscriber and keeps it running until viewModelScope ends, and subscribers see
         * Loading until the first result arrives.
         */
        val cards : StateFlow<Loadable<Result<List<PaymentCard>, String?>>> = getCards().map{ Loadable.Loaded( it ) }
            .stateIn( viewModelScope , SharingStarted.Lazily , Loadable.Loading )
    }
}
