/*
 * Decides, as a flow of booleans, whether the high-res consent screen should show. It reads the
 * feature flag and the settings once per call, then either combines the location and consent flows
 * or returns a constant false.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.features.toggle.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ShowHighResConsentScreenUseCaseImpl @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val repo: ConsentRepository,
    private val features: Features
) : ShowHighResConsentScreenUseCase {
    override fun invoke(): Flow<Boolean> {
        if (!features.useConsentFlag.value && getSettingsItemsUseCase.invoke().any { it.type == SettingsType.HALF_HOUR_CONSENT }) {
            // Emits only after both flows have emitted, then again on each update. True needs a
            // Success state with an ungiven HIGH_RES_DATA consent and a non-null location with a
            // smart meter, so a null location yields false.
            return combine(
                getLocationUseCase.getCurrentLocationFlow(),
                repo.consents
            ) { location, state ->
                state is ConsentState.Success && state.data.any { !it.givenConsent && it.name == ConsentName.HIGH_RES_DATA } && location?.hasSmartMeter() == true
            }
        }
        return MutableStateFlow(false)
    }
}
