/*
 * Exposes the renewal link through the liveData builder. The builder runs the use case when the
 * LiveData first gains an active observer and keeps the emitted value for later observers.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCase
import javax.inject.Inject

@HiltViewModel
class ContractRenewalViewModel @Inject constructor(
    fetchContractRenewalLinkUseCase: FetchContractRenewalLinkUseCase
) : ViewModel() {

    /**
     * The renewal page, fetched once; null when the backend gives none.
     */
    val contractUrl: LiveData<String?> = liveData { emit(fetchContractRenewalLinkUseCase()) }
}
