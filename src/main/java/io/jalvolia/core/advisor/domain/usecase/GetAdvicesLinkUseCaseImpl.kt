/*
 * Hands back the repository's web link flow unchanged, with no mapping or filtering.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetAdvicesLinkUseCaseImpl @Inject constructor(
    private val advicesRepository: AdvicesRepository
) : GetAdvicesLinkUseCase {
    /**
     * Each call returns whatever flow the repository gives, and nothing is cached here.
     */
    override operator fun invoke(): Flow<AdvicesWebLinkResult> {
        return advicesRepository.getAdvicesWebLink()
    }
}
