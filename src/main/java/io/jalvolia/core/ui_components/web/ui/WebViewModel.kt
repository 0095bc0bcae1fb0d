/*
 * Builds the address a web view loads by filling in the current location id and a single sign-on
 * ticket. updatedUrl combines the location flow with the stored ticket and rebuilds the address
 * whenever either changes, cancelling work for stale values. It emits null until refreshSsoTicket
 * has stored a ticket, so callers need to trigger that refresh. Parsed addresses get query
 * parameters, raw strings get placeholder substitution, and indirect ones are resolved through the
 * web link use case.
 */
package io.jalvolia.core.ui_components.web.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCase
import io.jalvolia.core.usecase.GetWebLinkUseCase
import io.jalvolia.core.utilities.addLocaleQueryParameter
import io.jalvolia.network.service.ApiResult
import io.jalvolia.utils.SsoTicket
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

@HiltViewModel
class WebViewModel @Inject constructor(
    private val fetchLinkSSO: FetchWebLinkSSOUseCase,
    getLocationUseCase: GetLocationUseCase,
    private val getWebLinkUseCase: GetWebLinkUseCase
) : ViewModel() {

    private val locationIdPlaceholder = "{LOCATION-ID}"
    private val ssoTicketPlaceholder = "{SSO-TICKET}"

    private val currentLocationFlow = getLocationUseCase.getCurrentLocationFlow()
    /**
     * Starts as null and changes only after a successful ticket fetch.
     */
    private val ssoTicket = MutableStateFlow<SsoTicket?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun updatedUrl(url: WebUrl): Flow<String?> {
        // flatMapLatest restarts the ticket mapping for each new location id, so a location change
        // re-emits the address with the latest ticket.
        return getLocationId().flatMapLatest { locationId ->
            ssoTicket.mapLatest {
                updateWith(
                    url = url,
                    locationId = locationId,
                    ticket = it?.value ?: return@mapLatest null
                )
            }
        }
    }

    private suspend fun updateWith(
        url: WebUrl,
        locationId: String,
        ticket: String
    ) = when (url) {
        is WebUrl.Parsed -> updateWithHttpUrl(url.value, locationId, ticket)
        is WebUrl.Raw -> updateWithRaw(url.value, locationId, ticket)
        is WebUrl.Indirect -> getWebLinkUseCase(url.endpoint)
    }

    private fun updateWithHttpUrl(url: HttpUrl, locationId: String, ticket: String): String {
        return url.newBuilder()
            .addQueryParameter("ticket", ticket)
            .addQueryParameter("location", locationId)
            .addQueryParameter("hide", "header:true,footer:true,title:true")
            .addLocaleQueryParameter()
            .build()
            .toString()
    }

    /**
     * For example, "a={SSO-TICKET}&b={LOCATION-ID}" with ticket "abc" and location 7 gives
     * "a=abc&b=7".
     */
    private fun updateWithRaw(url: String, locationId: String, ticket: String): String {
        if (url.contains(ssoTicketPlaceholder))
            return addLocation(addSsoTicket(url, ticket), locationId)
        return addLocation(url, locationId)
    }

    private fun addSsoTicket(url: String, ticket: String): String {
        // A blank ticket leaves the placeholder in place instead of inserting an empty value.
        return url.replace(ssoTicketPlaceholder, ticket.ifBlank { ssoTicketPlaceholder })
    }

    private fun addLocation(url: String, locationId: String): String {
        return url.replace(locationIdPlaceholder, locationId.ifBlank { locationIdPlaceholder })
    }

    private fun getLocationId() =
        currentLocationFlow.mapLatest { it?.id?.toString() ?: "" }.distinctUntilChanged()

    fun refreshSsoTicket() {
        viewModelScope.launch {
            val result = fetchLinkSSO.invoke()
            // A failed fetch keeps the previously stored ticket.
            if (result !is ApiResult.Success) return@launch
            ssoTicket.update {
                result.data
            }
        }
    }
}
