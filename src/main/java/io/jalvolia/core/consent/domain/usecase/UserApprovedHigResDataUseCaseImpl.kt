/*
 * Derives high-resolution approval from the repository's consent stream: non-Success states are
 * dropped, so nothing is emitted before a Success, and each Success is narrowed to HIGH_RES_DATA
 * entries.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.domain.ConsentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class UserApprovedHigResDataUseCaseImpl @Inject constructor(
    private val repo: ConsentRepository,
) : UserApprovedHigResDataUseCase {
    /**
     * Example: two entries both given yields true, one given and one not yields false, and an
     * empty list yields false despite all being true on empty.
     */
    override fun invoke(): Flow<Boolean> =
        highResConsent.map { consents -> consents.isNotEmpty() && consents.all { it.givenConsent } }

    override val highResConsent: Flow<List<ConsentData>>
        get() = repo.consents
            .filterIsInstance<ConsentState.Success>()
            .map { state -> state.data.filter { it.name == ConsentName.HIGH_RES_DATA } }
}
