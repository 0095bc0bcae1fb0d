/*
 * Checks for a Play update each time the activity reaches STARTED and, if the update qualifies,
 * launches an immediate update flow. setupInAppUpdate ties checkUpdate to the lifecycle.
 * checkUpdate gets the update info through a callback-to-suspend bridge, then launches the flow
 * for a priority 5 update, for a priority 4 update that is at least 14 days stale, or to resume an
 * update already in progress.
 */
package io.jalvolia.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun AppCompatActivity.setupInAppUpdate() {
    lifecycleScope.launch {
        // Reruns the check on every return to STARTED and cancels it on STOPPED, so an interrupted
        // immediate update gets resumed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            checkUpdate(this@setupInAppUpdate)
        }
    }
}

private suspend fun checkUpdate(activity: AppCompatActivity) {
    coroutineScope {
        val updateManager = AppUpdateManagerFactory.create(activity)
        // A failed lookup yields null and ends the check quietly.
        val updateInfo = getUpdateInfo(updateManager) ?: return@coroutineScope
        // Stops here if the lifecycle fell below STARTED while waiting, so no flow starts on a
        // stopped activity.
        ensureActive()

        if (newUpdateAvailable(updateInfo) || updateInProgress(updateInfo)) {
            updateManager.startUpdateFlowForResult(
                updateInfo,
                activity,
                AppUpdateOptions
                    .newBuilder(IMMEDIATE)
                    .build(),
                REQUEST_CODE,
            )
        }
    }
}

private fun newUpdateAvailable(updateInfo: AppUpdateInfo) = updateInfo.updateAvailability() == UPDATE_AVAILABLE &&
    updateInfo.isUpdateTypeAllowed(IMMEDIATE) && (
    updateInfo.updatePriority() == 5 ||
        updateInfo.updatePriority() == 4 && isStale(
        updateInfo
    )
    )

/**
 * Unknown staleness becomes -1 and never qualifies; 14 days qualifies, 13 does not.
 */
private fun isStale(updateInfo: AppUpdateInfo) = (updateInfo.clientVersionStalenessDays() ?: -1) >= 14

private fun updateInProgress(updateInfo: AppUpdateInfo) = updateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

private suspend fun getUpdateInfo(manager: AppUpdateManager): AppUpdateInfo? =
    suspendCancellableCoroutine { cont ->
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                cont.resume(info)
            }.addOnFailureListener {
                // Failure resumes with null instead of throwing, so a lookup error never crashes
                // the lifecycle coroutine.
                cont.resume(null)
            }
    }

private const val REQUEST_CODE = 1000
