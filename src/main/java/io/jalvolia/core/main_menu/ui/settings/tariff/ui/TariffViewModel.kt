/*
 * Backs the tariff settings screen. Choosing a billing account by list position pushes it into a
 * shared flow, which drives an agreements fetch exposed as LiveData. A PDF request reads the
 * latest fetched agreements and asks the repository for the PDF of the first one. Every path emits
 * on agreementPDF, with an empty body standing for no data, so setDefaultAccount must run and
 * tariffResult must be observed and loaded first.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.get
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

@HiltViewModel
class TariffViewModel @Inject constructor(
    private val tariffRepository: TariffRepository,
    getTranslationUseCase: GetTranslationUseCase,
    private val fetchAgreementsUseCase: FetchAgreementsUseCase
) : ViewModel() {

    /**
     * Assigned only by setDefaultAccount; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultAccount: BillingAccount

    private val translation = getTranslationUseCase().settings_tariff
    fun getTranslation(key: String) = translation.getOrKey(key)

    /**
     * No replay, so a PDF emitted while nothing collects is dropped: start collecting before
     * calling getAgreementPDF.
     */
    private val _agreementPDF = MutableSharedFlow<ResponseBody>()
    val agreementPDF: SharedFlow<ResponseBody> = _agreementPDF

    val billingAccountsFlow: Flow<Array<BillingAccount>> = tariffRepository.getBillingAccountsFlow()
    private val _billingAccount = MutableSharedFlow<BillingAccount>()
    val billingAccount: Flow<BillingAccount> = _billingAccount

    // Re-fetches the agreements every time a billing account is selected
    val tariffResult: LiveData<Result<List<TariffModel>, Unit>> = _billingAccount.asLiveData().switchMap {
        // asLiveData collects accounts only while tariffResult is observed, and switchMap drops
        // the previous fetch's source when a new account arrives.
        liveData {
            emit(fetchAgreementsUseCase(it.id))
        }
    }

    fun getAgreementPDF(billingAccountId: String) {
        viewModelScope.launch {
            // Null if no account was selected, nothing observes tariffResult, or the fetch has not
            // finished.
            val result = tariffResult.value ?: run {
                _agreementPDF.emit(EMPTY_RESPONSE)
                return@launch
            }
            // A failed fetch becomes an empty list, so it ends in the empty-body branch below;
            // get() unwraps either side.
            val defaultAgreements = when (result) {
                is Success -> result
                is Failure -> Failure(emptyList<TariffModel>())
            }.get()
            if (defaultAgreements.isEmpty()) {
                _agreementPDF.emit(EMPTY_RESPONSE)
                return@launch
            }
            val defaultAgreement = defaultAgreements.first()

            when (val agreementPDFResult = tariffRepository.getAgreementPDF(
                billingAccountId, defaultAgreement.id
            )) {
                is ApiResult.Success -> _agreementPDF.emit(agreementPDFResult.data)
                else -> _agreementPDF.emit(EMPTY_RESPONSE)
            }
        }
    }

    fun setDefaultAccount(position: Int) {
        // Throws if position is outside the repository's current list; defaultAccount is set
        // before the emit, so it is readable at once.
        defaultAccount = tariffRepository.getBillingAccounts()[position]
        viewModelScope.launch { _billingAccount.emit(defaultAccount) }
    }

}
