/*
 * Narrows the repository's consent flow to consents of one type that still await the user's
 * acceptance.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.ConsentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetConsentsUseCaseImpl @Inject constructor(
    private val consentRepository: ConsentRepository,
) : GetConsentsUseCase {
    /**
     * For each emission, a Success keeps only entries of that type not yet given, so three
     * entries, two of that type with one already given, leave one; other states pass through
     * unchanged.
     */
    override fun invoke(type: ConsentType): Flow<ConsentState> =
        consentRepository.consents.map { state ->
            if (state is ConsentState.Success)
                ConsentState.Success(
                    state.data.filter { consent ->
                        consent.type == type && !consent.givenConsent
                    }
                )
            else state
        }
}
