/*
 * Keeps the submit-read screen's selection and entries between calls and builds the PostMeterRead
 * it hands to the use case. The screen stores the device list, selects a position and fetches that
 * meter's submittable data. submittableMeters caches each successful result, and saveDate,
 * getWarningInput and posting all read that cache, so the flow must be collected before they can
 * work. Entered text and the date are reset whenever the selected meter changes.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUIResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCase
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.PostRegister
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SubmitMeterReadViewModel @Inject constructor(
    getMeterReadCardUseCase: GetMeterReadCardUseCase,
    getMetersUseCase: GetMetersUseCase,
    private val fetchMetersUseCase: FetchMetersUseCase,
    private val postMeterReadUseCase: PostMeterReadUseCase,
    private val getPostMeterResultUseCase: GetPostMeterResultUseCase,
) : ViewModel() {

    private var storedMeters: List<SMRDeviceUI> = emptyList()
    /**
     * -1 means nothing is selected yet.
     */
    private var position = -1
    private var submitReadUI: SubmitReadUI? = null
    private var selectedDate: LocalDateTime? = null
    private val inputs = mutableMapOf<String, String>()

    val meters: Flow<List<SMRDeviceUI>> = getMeterReadCardUseCase.getSMRDevices()

    /**
     * The cache is set in onEach, so only while this flow is collected; Error results go to
     * errorResponse instead.
     */
    val submittableMeters: Flow<SubmitReadUI> = getMetersUseCase()
        .filterIsInstance<SubmitReadUIResponse.Success>()
        .map { it.data }
        .onEach { submitReadUI = it }

    val errorResponse: Flow<String> = getMetersUseCase()
        .filterIsInstance<SubmitReadUIResponse.Error>()
        .map { it.message }

    /**
     * Emits when the entered reads were cleared, so the screen draws its fields again.
     */
    val inputStatus = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val currentMeterPosition: Int
        get() = position

    val currentMeter: SMRDeviceUI?
        get() = storedMeters.getOrNull(position)

    fun getPostMeterReadResult(validateOnly: Boolean): Flow<PostMeterReadResult?> =
        getPostMeterResultUseCase(validateOnly)

    fun storeMeters(meters: List<SMRDeviceUI>) {
        storedMeters = meters
    }

    fun setCurrentMeterPosition(position: Int) {
        // Resets entries only when switching between meters. Going from -1 to 2 keeps them, going
        // from 2 to 3 clears them and signals inputStatus, and going from 2 to 2 changes nothing.
        if (this.position >= 0 && this.position != position) {
            inputs.clear()
            selectedDate = null
            // tryEmit never suspends: the single extra buffer slot covers a slow collector, and
            // with no collector the signal is dropped.
            inputStatus.tryEmit(Unit)
        }
        this.position = position
    }

    /**
     * Returns the index of the first meter whose extRef matches, or -1 if none does.
     */
    fun getMeterPosition(meterId: String): Int = storedMeters.indexOfFirst { it.extRef == meterId }

    fun fetchSubmittableMeters(position: Int) {
        // An out-of-range position, or a device without extRef, fetches nothing.
        val meterId = storedMeters.getOrNull(position)?.extRef ?: return
        viewModelScope.launch {
            fetchMetersUseCase(meterId)
        }
    }

    fun saveDate(index: Int) {
        // With no cached result or an out-of-range index, the date is set to null.
        selectedDate = submitReadUI?.availableSubmitDates?.getOrNull(index)
    }

    fun validateInput(text: String, register: RegisterUI) {
        // Only records the text under the register id, and a later entry for the same register
        // replaces it.
        inputs[register.id] = text
    }

    fun postValidation() = postMeterRead(validateOnly = true)

    fun postConfirmation() = postMeterRead(validateOnly = false)

    /**
     * Adds the register type and the entered read to each error of a register.
     */
    fun getWarningInput(error: List<PostMeterReadErrorUI>): List<PostMeterReadErrorUI> = error.map { item ->
        submitReadUI?.registers?.firstOrNull { it.id == item.registerId }
            ?.let { item.copy(type = it.registerType, input = inputs[it.id]) }
            ?: item
    }

    private fun postMeterRead(validateOnly: Boolean) {
        // Falls back to the first device's extRef when the current device is missing or has no
        // extRef; with no id at all, nothing is posted.
        val meterId = currentMeter?.extRef ?: storedMeters.firstOrNull()?.extRef ?: return
        // Nothing is posted until a submittable result has been cached.
        val registers = submitReadUI?.registers ?: return
        val postItem = PostMeterRead(
            ignore_warnings = !validateOnly,
            validate_only = validateOnly,
            date = selectedDate,
            registers = registers.map {
                // Every register is sent, blank if nothing was typed. For example, registers A and
                // B with only A set to 1234 post 1234 and an empty string.
                PostRegister(id = it.id, identifier = it.identifier, type = it.registerType, value = inputs[it.id].orEmpty())
            }
        )
        // Launched in viewModelScope, so it is cancelled when the view model is cleared, and the
        // use case's result is not used here.
        viewModelScope.launch {
            postMeterReadUseCase(meterId, postItem)
        }
    }
}
