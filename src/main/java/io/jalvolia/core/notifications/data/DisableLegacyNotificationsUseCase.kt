/*
 * Schedules a background job that turns off the legacy notification category for the current user
 * on the server. invoke enqueues a one-time WorkManager request under a unique name, and the
 * request runs only while a network connection is available. The Worker gets the user id, sends a
 * single setting that disables the legacy category, and maps the API outcome to a WorkManager
 * result. A missing user ends the work for good, while an API error asks WorkManager to retry.
 */
package io.jalvolia.core.notifications.data

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DisableLegacyNotificationsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    companion object {
        /**
         * This is the unique work key, so a second call to invoke replaces any pending or running
         * request with this name instead of queuing another one.
         */
        const val WorkName = "Disable legacy notifications"
    }

    /**
     * This call only enqueues the work and returns at once, without waiting for the server update
     * to finish.
     */
    operator fun invoke() {
        WorkManager
            .getInstance(context)
            .beginUniqueWork(
                WorkName,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<Worker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build(),
            )
            .enqueue()
    }

    class Worker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted param: WorkerParameters,
        private val api: EliqApi,
        private val userRepository: UserRepository,
    ) : CoroutineWorker(context, param) {

        override suspend fun doWork(): Result {
            // If no user is logged in, the work fails with no retry, because retrying cannot
            // produce a user id.
            val userId = userRepository.getCurrentUserId() ?: return Result.failure()
            val settings = listOf(EliqApi.NotificationSettingSimple(NotificationCategories.legacy, false))
            // Cancellation is rethrown; any other failure is mapped to an error result
            val result: ApiResult<Unit> = try {
                handleResponse(api.putUserNotificationSettings(userId, settings))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handleError(e)
            }
            return result.asWorkerResult()
        }

        /**
         * An Error result maps to retry, so WorkManager runs the worker again with backoff, while
         * both success cases finish the work.
         */
        private fun ApiResult<Unit>.asWorkerResult() =
            when (this) {
                is ApiResult.Error -> Result.retry()
                is ApiResult.Success -> Result.success()
                ApiResult.SuccessEmpty -> Result.success()
            }
    }
}
