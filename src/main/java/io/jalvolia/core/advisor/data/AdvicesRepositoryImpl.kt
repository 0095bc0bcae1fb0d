/*
 * Converts data source results into domain results. Advices are returned directly. Web link
 * results are pushed into a shared flow exposed by getAdvicesWebLink, so collect that flow before
 * calling fetchAdvicesWebLink.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class AdvicesRepositoryImpl @Inject constructor(
    private val advicesDataSource: AdvicesDataSource
) : AdvicesRepository {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * result emitted with no collector is dropped.
     */
    private val advicesWebLinkFlow = MutableSharedFlow<AdvicesWebLinkResult>()

    /**
     * A 404 from the data source arrives as Success with an empty list and so becomes
     * AdvicesResult.Success, not IsError.
     */
    override suspend fun fetchAdvices(locationId: Int): AdvicesResult =
        when (val result = advicesDataSource.getAdvices(locationId)) {
            is ApiResult.Success -> AdvicesResult.Success(result.data)
            is ApiResult.Error,
            is ApiResult.SuccessEmpty -> AdvicesResult.IsError
        }

    override suspend fun fetchAdvicesWebLink(locationId: Int, adviceId: String?) {
        when (val result = advicesDataSource.getAdvicesWebLink(locationId, adviceId)) {
            is ApiResult.Success -> {
                advicesWebLinkFlow.emit(
                    AdvicesWebLinkResult.Success(result.data.url)
                )
            }
            is ApiResult.Error,
            is ApiResult.SuccessEmpty -> {
                advicesWebLinkFlow.emit(AdvicesWebLinkResult.IsError)
            }
        }
    }

    override fun getAdvicesWebLink(): Flow<AdvicesWebLinkResult> = advicesWebLinkFlow
}
