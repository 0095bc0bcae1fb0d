/*
 * Exposes home-profile, location, account-image and yearly-estimate data to the UI by handing each
 * request to a repository or a use case, and starts the fetch, patch and post calls in coroutines.
 * Reading homeProfile passes each emitted profile through getRequiredProperties and stores the
 * result in requiredProperties. As a result, hasRequiredProperties only reflects real data once
 * that LiveData has been observed and has emitted. Methods that take a nullable Location fall back
 * to locationRepository.getLocation() and do nothing when both are null. getTypedFragment picks
 * the editor screen for one property based on its data type.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectCounterFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.SingleSelectFragment
import io.jalvolia.core.utilities.extensions.needsAnnualConsumption
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HomeProfileViewModel @Inject constructor(
    private val homeProfileRepository: HomeProfileRepository,
    private val locationRepository: LocationRepository,
    private val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val yearlyEstimateUseCase: YearlyEstimateUseCase,
    private val features: Features
) : ViewModel() {

    /**
     * Written only inside the homeProfile mapping; read only by hasRequiredProperties.
     */
    private var requiredProperties: List<Property> = emptyList()

    val address: Address?
        get() = getLocationUseCase.getCurrentLocation()?.address

    /**
     * If neither the given location nor the repository's location exists, the coroutine returns
     * without patching anything.
     */
    fun patchHomeProfile(location: Location?, patchList: List<PatchHomeProfile>) {
        viewModelScope.launch(Dispatchers.IO) {
            homeProfileRepository.patchHomeProfile(patchList, location ?: locationRepository.getLocation() ?: return@launch)
        }
    }

    /**
     * The second argument is true only when more than one location exists; a null location list
     * counts as zero, so the flag is false.
     */
    fun fetchHomeProfile(location: Location?) {
        (location ?: locationRepository.getLocation())?.let {
            onIO {
                homeProfileRepository.fetchHomeProfile(it, (getLocationUseCase.getAllLocations()?.size ?: 0) > 1)
            }
        }
    }

    val homeProfileResult: SharedFlow<HomeProfileResult>
        get() = homeProfileRepository.getResultStatus()

    /**
     * Each access builds a new mapped LiveData, and requiredProperties is updated only as a side
     * effect while one of these is observed and emits.
     */
    val homeProfile: LiveData<HomeProfile> get() {
        return homeProfileRepository.getHomeProfile().map {
            requiredProperties = getRequiredProperties(it)
            it
        }
    }

    /**
     * Profiles that are not Data give an empty list. When the repository's feature flag is off,
     * properties that already have a value are dropped, so only unanswered ones count as required.
     * With the flag on, every property returned by HomeProfileUtility is kept.
     */
    private fun getRequiredProperties(homeProfile: HomeProfile): List<Property> {
        return (if (homeProfile is HomeProfile.Data) HomeProfileUtility.getProperties(homeProfile,homeProfileRepository.isRequiredEnabled()) else emptyList())
                .filterNot{
                    !homeProfileRepository.isFeatureEnabled() && it.value != null
                }
    }

    fun setHomeProfile(homeProfile: HomeProfile) {
        viewModelScope.launch {
            homeProfileRepository.setHomeProfile(homeProfile)
        }
    }

    suspend fun setProgressStatus(value: Boolean) {
        homeProfileRepository.setProgressStatus(value)
    }

    /**
     * Any data type not listed, like NUMBER, gets a NumberSelectFragment.
     */
    fun getTypedFragment(property: Property, saveBtnText: String): BaseFragment {

        return when (property.data_type) {
            HomeProfileUtility.DataType.SINGLE_SELECT -> {
                SingleSelectFragment.newInstance(property, saveBtnText)
            }
            HomeProfileUtility.DataType.NUMBER -> {
                NumberSelectFragment.newInstance(property, saveBtnText)
            }
            HomeProfileUtility.DataType.MULTIPLE_SELECT_COUNTER -> {
                MultipleSelectCounterFragment.newInstance(property, saveBtnText)
            }
            HomeProfileUtility.DataType.MULTIPLE_SELECT -> {
                MultipleSelectFragment.newInstance(property, saveBtnText)
            }
            else -> {
                NumberSelectFragment.newInstance(property, saveBtnText)
            }
        }

    }

    /**
     * Reads the repository LiveData's current value synchronously. The result is empty when no
     * value is set yet, when the profile is not Data, or when its data is empty. Unlike
     * getRequiredProperties, answered properties are not filtered out.
     */
    fun getProperties(): List<Property> {

            homeProfileRepository.getHomeProfile().value?.let {
                if (it is HomeProfile.Data && it.data.isNotEmpty()) {
                    return HomeProfileUtility.getProperties(it,homeProfileRepository.isRequiredEnabled())
                }
            }
            return emptyList()
        }

    /**
     * Adds an observer tied to owner, and each non-null location it emits starts a new
     * similar-homes fetch. Calling this twice with the same owner registers a second observer and
     * doubles the fetches.
     */
    fun fetchSimilarHomesData(owner: LifecycleOwner) {
        getLocationUseCase().observe(owner) {
            it?.let {
                onIO {
                    fetchSimilarHomesDataUseCase(it)
                }
            }
        }
    }

    fun setMainLocation(position: Int){
        getLocationUseCase.setCurrentLocation(position)
    }

    val currentLocation
        get() = getLocationUseCase.getCurrentLocation()

    /**
     * Falls back to an empty string when the location, its address or its street address is
     * missing.
     */
    val streetAddress: String
        get() = locationRepository.getLocation()?.address?.street_address ?: ""

    val accountImageFlow: Flow<String>
        get() = homeProfileRepository.getAccountImageUrlFlow()

    fun getAccountImageLocal(): String = homeProfileRepository.getAccountImageUrlLocal()

    fun getLocationFromId(id: Int): Location? {
        return getLocationUseCase.getLocationFromId(id)
    }

    /**
     * Stays false until homeProfile has been observed and emitted a Data profile that has required
     * properties.
     */
    fun hasRequiredProperties(): Boolean {
        return requiredProperties.isNotEmpty()
    }

    fun shouldShowWizard(): Boolean = shouldShowHomeWizardUseCase()

    fun clearFreshLogin() = homeProfileRepository.clearFreshLogin()

    fun shouldDisplayMaps(): Boolean = features.showHomeProfileMaps.value

    /**
     * Only locations for which needsAnnualConsumption is true are fetched, and the estimate is
     * always requested for the electricity fuel type.
     */
    fun fetchYearlyEstimate(location: Location? = null) {
        (location ?: locationRepository.getLocation())?.let {
            if (it.needsAnnualConsumption()) fetchYearlyEstimate(it.id)
        }
    }

    private fun fetchYearlyEstimate(id: Int) {
        onIO { yearlyEstimateUseCase.fetchYearlyEstimate(id.toString(), FuelType.ELECTRICITY.remoteName) }
    }

    private fun postYearlyEstimate(value: Estimate,id: Int){
        onIO { yearlyEstimateUseCase.postYearlyEstimate(id.toString(), value) }
    }

    /**
     * An explicit locationId takes priority. Otherwise the repository's location is used, and
     * nothing is posted if that is also null.
     */
    fun postYearlyEstimate(value: Estimate, locationId: Int?) {
        locationId?.let {
            postYearlyEstimate(value,it)
        } ?: run {
            locationRepository.getLocation()?.let {
                postYearlyEstimate(value,it.id)
            }
        }
    }

    val estimateResult: Flow<List<Estimate>>
        get() = yearlyEstimateUseCase.getYearlyEstimate()

    val postEstimateResult: Flow<PostEstimateResult>
        get() = yearlyEstimateUseCase.getPostEstimateResult()
}
