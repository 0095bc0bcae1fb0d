/*
 * Turns the fuel type and meter number held in saved state into a barcode bitmap for the fragment.
 */
package io.jalvolia.core.top_up

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.top_up.data.GetBarcodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TopUpBarcodeViewModel @Inject constructor(
    getBarcodeUseCase: GetBarcodeUseCase,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * The use case starts on the first collector and stays active for viewModelScope's lifetime.
     * The value is null until its first emission. A missing argument throws during construction.
     */
    val barcode: StateFlow<Bitmap?> = getBarcodeUseCase(
        fuel = TopUpBarcodeFragment.getFuel(handle),
        meterNumber = TopUpBarcodeFragment.getMeterNumber(handle)
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)
}
