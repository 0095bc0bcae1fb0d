/*
 * Collects a billing address for a top-up, prefilled from the stored location, and passes it to a
 * delegate that starts the top-up. The fragment observes three streams from the Model while its
 * view is at least STARTED. The pending flag toggles the progress indicator and the button. Each
 * ticket id opens the ticket check screen, and each error message shows a snackbar. The Model
 * reads its navigation arguments from SavedStateHandle, so a click only has to supply the address.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.databinding.FragmentTopUpAddressBinding
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.top_up.InitTopUpRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpAddressFragment : Hilt_TopUpAddressFragment(R.layout.fragment_top_up_address) {
  private val model: Model by viewModels()
  private val args: TopUpAddressFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Enter slides forward on the X axis and return slides backward, matching the exit and reenter
    // transitions set before navigating.
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = FragmentTopUpAddressBinding.bind(view)

    prefillFields(binding)
    observePending(binding)
    observeSuccess()
    observeError(binding)

    binding.topUp.text = translation.common.topUp
    binding.topUp.setOnClickListener {
      // A null address skips the call, so no top-up starts.
      binding.addressInput.getAddress()?.let { address ->
        model.onTopUpClick(address)
      }
    }
  }

  @Inject lateinit var locationRepository: LocationRepository

  private fun prefillFields(binding: FragmentTopUpAddressBinding) {
    viewLifecycleOwner.lifecycleScope.launch {
      // With no stored address the fields are left as they are.
      val address = locationRepository.getAddress() ?: return@launch
      binding.addressInput.setAddress(
        address.street_address,
        address.city,
        address.postal_code,
      )
    }
  }

  private fun observePending(binding: FragmentTopUpAddressBinding) {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        model.isPending.collectLatest { isPending ->
          binding.progressIndicator.root.isVisible = isPending
          // While pending, the button is disabled, so onTopUpClick cannot be called again until
          // isPending turns false.
          binding.topUp.isEnabled = !isPending
        }
      }
    }
  }

  private fun observeSuccess() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each ticket id is received from the channel once, so restarting collection does not
        // navigate again for an id already handled.
        model.navigateToTicketStatusCheck
          .receiveAsFlow()
          .collectLatest { ticketId ->
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            // The payer comes from this fragment's own navigation arguments.
            findNavController().navigate(
              TopUpAddressFragmentDirections.toCheckTicket(
                ticketId,
                args.details.payer
              )
            )
          }
      }
    }
  }

  private fun observeError(binding: FragmentTopUpAddressBinding) {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Messages are taken from the channel, so each one shows a single snackbar.
        model.showError.receiveAsFlow()
          .collectLatest { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
          }
      }
    }
  }

  @Inject lateinit var translation: Translation

  @HiltViewModel
  class Model @Inject constructor(
    handle: SavedStateHandle,
    delegateFactory: TopUpInitViewModelDelegate.Factory
  ) : ViewModel() {
    /**
     * The delegate runs in viewModelScope, so its work is cancelled when the Model is cleared.
     */
    private val delegate = delegateFactory.create(viewModelScope)

    private val args = TopUpAddressFragmentArgs.fromSavedStateHandle(handle)

    val isPending = delegate.isPending
    val navigateToTicketStatusCheck = delegate.navigateToTicketStatusCheck
    val showError = delegate.showError

    fun onTopUpClick(address: InitTopUpRequest.PaymentData.BillingAddress) {
      // The amount wrapper is unwrapped to its raw value before it is handed on.
      delegate.onTopUpClick(
        args = args.details,
        amount = args.amount.value,
        card = args.paymentCard,
        address = address,
        paymentCardToSaveName = args.paymentCardToSaveName
      )
    }

  }
}
