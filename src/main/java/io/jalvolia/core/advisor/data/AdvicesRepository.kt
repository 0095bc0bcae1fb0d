/*
 * Declares the advice repository: advices are returned from the call, while a requested web link
 * is delivered later through a flow.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import kotlinx.coroutines.flow.Flow

interface AdvicesRepository {
    suspend fun fetchAdvices(locationId: Int): AdvicesResult
    suspend fun fetchAdvicesWebLink(locationId: Int, adviceId: String?)
    fun getAdvicesWebLink(): Flow<AdvicesWebLinkResult>
}
