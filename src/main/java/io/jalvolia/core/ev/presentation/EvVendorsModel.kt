/*
 * Keeps the list of EV charging vendors as a loading, success or error state, and turns a tapped
 * list position into a vendor authorization URL. refreshVendors fills vendorsState from
 * GetAvailableVendorsUseCase. authorizeAtVendorAtPos looks the vendor up in the current Success
 * list, so it finds one only after a refresh has succeeded. Auth URLs go straight to the caller's
 * listener, while failures are written into vendorsState in place of the list. ticketState
 * separately mirrors the stored "resolved_ticket_id" preference.
 */
package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@HiltViewModel
class EvVendorsModel @Inject constructor(
    private val getAvailableVendors: GetAvailableVendorsUseCase,
    private val getEvVendorAuthUrl: GetEvVendorAuthUrlUseCase,
    prefs: PreferenceManager
) : ViewModel() {

    /**
     * Receives the vendor's display name together with the URL and ticket id that the auth-URL use
     * case returned.
     */
    fun interface VendorAuthListener {
        fun vendorAuthUrl(vendor: String, url: String, ticketId: String)
    }

    private val _vendorsState =
        MutableStateFlow<Outcome<List<Vendor>>>(Outcome.Loading)
    val vendorsState: StateFlow<Outcome<List<Vendor>>> = _vendorsState

    /**
     * Emits the stored ticket id and skips consecutive repeats of the same value.
     */
    val ticketState: Flow<String> =
        prefs.observeString("resolved_ticket_id").distinctUntilChanged()

    fun refreshVendors() {
        onIO {
            getAvailableVendors().fold(
                onSuccess = { _vendorsState.emit(Outcome.Success(it)) },
                onFailure = { _vendorsState.emit(Outcome.Error(it)) }
            )
        }
    }

    /**
     * An auth failure replaces the vendor list with an error, so later calls find no vendor until
     * refreshVendors succeeds again.
     */
    fun authorizeAtVendorAtPos(position: Int, listener: VendorAuthListener) {
        val vendor = vendorAtPos(position)
        if (vendor != null) {
            onIO {
                getEvVendorAuthUrl(vendor.id).fold(
                    onSuccess = {
                        listener.vendorAuthUrl(vendor.name, it.url, it.ticketId)
                    },
                    onFailure = { _vendorsState.emit(Outcome.Error(it)) }
                )
            }
        } else {
            onDefault {
                _vendorsState.emit(Outcome.Error(IllegalArgumentException("Couldn't find vendorId")))
            }
        }
    }

    /**
     * Null when the state is not Success or the position is out of range, e.g. position 5 in a
     * three-vendor list.
     */
    private fun vendorAtPos(position: Int): Vendor? =
        (_vendorsState.value as? Outcome.Success)?.data?.getOrNull(position)
}
