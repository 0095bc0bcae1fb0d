/*
 * Refreshes consents through the repository, so callers see the results through its consent flow,
 * not through a return value.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.domain.ConsentRepository
import javax.inject.Inject

class FetchUserConsentsUseCaseUseCaseImpl @Inject constructor(
    private val repo: ConsentRepository,
) : FetchUserConsentsUseCase {
    override suspend fun invoke() {
        repo.fetchConsents()
    }
}
