/*
 * Loads the current user's marketing preferences. It returns Error when no user id exists, when
 * the call times out or when the call throws. Cancellation of the caller is rethrown.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class GetUserMarketingPrefsUseCaseImpl @Inject constructor(
    private val repo: UserRepository
) : GetUserMarketingPrefsUseCase {

    /**
     * Twenty seconds, applied to each invocation through withTimeout.
     */
    private val timeOutMs = 20_000L

    override suspend operator fun invoke():
            MarketingPreferencesResponse {
        val userId = repo.getCurrentUserId()
            ?: return MarketingPreferencesResponse.Error

       return try{
            withTimeout(timeMillis = timeOutMs) {
                repo.getMarketingPreferences(userId)
            }
        } catch (_: TimeoutCancellationException) {
            MarketingPreferencesResponse.Error
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            MarketingPreferencesResponse.Error
        }
    }
}
