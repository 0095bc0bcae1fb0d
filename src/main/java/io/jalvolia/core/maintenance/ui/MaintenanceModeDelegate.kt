package io.jalvolia.core.maintenance.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.jalvolia.core.Features
import io.jalvolia.utils.MaintenanceCheck
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opens MaintenanceActivity over the app while the maintenance state says so. Instances are not
 * shared, so whether the screen is showing is kept for the whole process.
 */
class MaintenanceModeDelegate @Inject constructor(
    private val getMaintenanceState: GetMaintenanceStateUseCase,
    private val application: Application
) {

    fun onApplicationCreated() {
        // Collecting the live state throws when the check is disabled.
        if (Features.MAINTENANCE_CHECK == MaintenanceCheck.Disabled) return
        val processOwner = ProcessLifecycleOwner.get()
        processOwner.lifecycleScope.launch {
            processOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getMaintenanceState(useCached = false).collect { state ->
                    if (state is GetMaintenanceStateUseCase.State.Maintenance && !maintenanceActivityShown) {
                        application.startActivity(
                            Intent(application, MaintenanceActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    }
                }
            }
        }
    }

    fun onMaintenanceActivityCreated() {
        maintenanceActivityShown = true
    }

    fun onMaintenanceActivityDestroyed(activity: Activity) {
        if (activity.isChangingConfigurations) return
        maintenanceActivityShown = false
        // The maintenance screen cleared the task, so the app starts again once maintenance is over.
        if (GetMaintenanceStateUseCase.cache.value == GetMaintenanceStateUseCase.State.Normal) {
            application.packageManager.getLaunchIntentForPackage(application.packageName)
                ?.let(activity::startActivity)
        }
    }

    companion object {
        private var maintenanceActivityShown = false
    }
}
