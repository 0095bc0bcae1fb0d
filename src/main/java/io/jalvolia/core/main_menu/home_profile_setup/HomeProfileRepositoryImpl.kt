/*
 * Keeps home-profile state for a location. Fetched profiles go into a LiveData that starts as
 * NotInitialized, while patch outcomes and progress notices go out through a shared flow with no
 * replay. Fetch and patch both load the personalised home image on a non-empty success and store
 * its URLs in preferences, where the local getters and flows read them. Wizard visibility combines
 * feature flags with a stored fresh-login flag that callers set and clear.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.utilities.extensions.needsAnnualConsumption
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HomeProfileRepositoryImpl @Inject constructor(
    private val homeProfileDataSource: HomeProfileDataSource,
    private val prefs: PreferenceManager,
    private val features : Features,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val shouldShowPersonalisedImagesUseCase : ShouldShowPersonalisedImagesUseCase,
    private val getLocationUseCase: GetLocationUseCase,
) : HomeProfileRepository {

    private val spFreshLogin = "freshLogin"

    /**
     * No replay and one extra buffer slot: a value emitted with no subscriber is dropped, and with
     * subscribers, emit suspends only once that slot is full.
     */
    private val resultStatus: MutableSharedFlow<HomeProfileResult> =
        MutableSharedFlow(0, 1)
    /**
     * Starting as NotInitialized makes fetchHomeProfile's cache check fail, so the first fetch
     * always calls the data source.
     */
    private val homeProfile: MutableLiveData<HomeProfile> =
        MutableLiveData<HomeProfile>(HomeProfile.NotInitialized)

    override suspend fun patchHomeProfile(
        patchList: List<PatchHomeProfile>,
        location: Location
    ) {
        val result = homeProfileDataSource.patchHomeProfile(
            locationId = location.id,
            countryCode = location.address.country_code,
            patchList = patchList
        )

        when (result) {
            is ApiResult.Success -> {
                // An empty list is handled like SuccessEmpty, so nothing is emitted and collectors
                // get no outcome.
                if (result.data.isNotEmpty()) {
                    // The image is loaded before the success is emitted, so stored URLs are
                    // current when collectors react.
                    getHomeImage(location.id)
                    resultStatus.emit(HomeProfileResult.Success(HomeProfile.Data(result.data)))
                }
            }

            is ApiResult.Error -> {
                resultStatus.emit(HomeProfileResult.Error(result.error))
            }

            ApiResult.SuccessEmpty -> Unit
        }
    }

    override suspend fun fetchHomeProfile(
        location: Location?,
        forceFetch: Boolean
    ) {
        // A null location ends the call with no request and no state change.
        val knownLocation = location ?: return
        // Cached Data is reused unless forceFetch is set; NotInitialized or Error state always
        // triggers a request.
        if (homeProfile.value is HomeProfile.Data && !forceFetch) {
            return
        }

        val result =
            homeProfileDataSource.getLocationHomeProfile(id = knownLocation.id, countryCode = knownLocation.address.country_code)
        when (result) {
            is ApiResult.Success -> {
                if (result.data.isNotEmpty()) {
                    getHomeImage(knownLocation.id)
                    // postValue reaches observers later on the main thread, so homeProfile.value
                    // may still be old right after this.
                    homeProfile.postValue(HomeProfile.Data(result.data))
                }
            }

            is ApiResult.Error -> {
                homeProfile.postValue(
                    HomeProfile.Error(
                        result.message
                    )
                )
            }

            ApiResult.SuccessEmpty -> Unit
        }
    }

    private suspend fun getHomeImage(locationId : Int) {
        // With personalised images off, nothing is fetched and stored URLs stay as they are.
        if (!shouldShowPersonalisedImagesUseCase()) return

        val result = homeProfileDataSource.getHomeImage(locationId)
        when (result) {
            is ApiResult.Success -> {
                // the home image is only stored for the current location
                getLocationUseCase.getCurrentLocation()?.id?.let { locId ->
                    if(locId == locationId) prefs.save("homeImageUrl", result.data.original)
                }
                // Unlike the home image URL, this is saved for any location.
                prefs.save("accountImageUrl", result.data.house)
            }
            else -> {
                // the home image is only removed for the current location
                getLocationUseCase.getCurrentLocation()?.id?.let { locId ->
                    if(locId == locationId) prefs.removeValue("homeImageUrl")
                }
                // Any non-Success result, SuccessEmpty included, clears the account image URL.
                prefs.removeValue("accountImageUrl")
            }
        }
    }

    override fun getResultStatus(): SharedFlow<HomeProfileResult> {
        return resultStatus
    }

    override suspend fun setProgressStatus(value: Boolean) {
        val needsConsumption = if (value) {
            // Only a completed progress reads the current location, and it throws if there is
            // none.
            getLocationUseCase.getCurrentLocation()!!.needsAnnualConsumption()
        } else false

        resultStatus.emit(HomeProfileResult.ProgressCompleted(value, needsConsumption))
    }

    override fun shouldShowWizard(): Boolean {
        // The feature flag alone shows the wizard; otherwise both the freshLogin preference and
        // the use case must be true.
        return isFeatureEnabled() || (prefs.getValueBoolean(spFreshLogin) && shouldShowHomeWizardUseCase.invoke())
    }

    override fun isFeatureEnabled() : Boolean = features.forceShowHomeProfileWizard.value

    override fun isRequiredEnabled(): Boolean = features.showRequiredHomeProfile.value

    override fun clearFreshLogin() {
        prefs.save(spFreshLogin, false)
    }

    override fun setFreshLogin() {
        prefs.save(spFreshLogin, true)
    }

    override fun getHomeProfile(): LiveData<HomeProfile> {
        return homeProfile
    }

    override suspend fun clearData() {
        // setValue must run on the main thread; unlike postValue, the reset is in place when
        // clearData returns.
        withContext(Dispatchers.Main) { homeProfile.setValue(HomeProfile.NotInitialized) }
    }

    override suspend fun setHomeProfile(newHomeProfile: HomeProfile) {
        // Posted asynchronously, so an immediate fetchHomeProfile may still see the old value in
        // its cache check.
        homeProfile.postValue(newHomeProfile)
    }

    override fun getHomeImageUrlLocal() : String {
        // Returns an empty string when personalised images are off, nothing is stored, or the
        // getter gives null.
        return if(shouldShowPersonalisedImagesUseCase()) prefs.getValueString("homeImageUrl", "") ?: ""
        else ""
    }

    override fun getAccountImageUrlLocal(): String {
        return if(shouldShowPersonalisedImagesUseCase()) prefs.getValueString("accountImageUrl", "") ?: ""
        else ""
    }

    override fun getHomeImageUrlFlow(): Flow<String> {
        // distinctUntilChanged drops repeated saves of the same URL; with images off, collectors
        // of the returned flow just suspend.
        return if(shouldShowPersonalisedImagesUseCase()) prefs.observeString("homeImageUrl").distinctUntilChanged()
        else MutableSharedFlow() // never emit
    }

    override fun getAccountImageUrlFlow(): Flow<String> {
        return if(shouldShowPersonalisedImagesUseCase()) prefs.observeString("accountImageUrl").distinctUntilChanged()
        else MutableSharedFlow() // never emit
    }

}
