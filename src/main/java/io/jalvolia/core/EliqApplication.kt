/*
 * Hilt builds the Application, sets up the process at start and gives WorkManager the Hilt worker
 * factory. onCreate runs its steps in a fixed order: a background check of legacy-notification
 * work, a call to the maintenance delegate, logging and feedback registration, and the build info
 * sent to Crashlytics. It then attaches the balance observer to the process lifecycle and loads
 * the brand config from the bundled exported.json into the app-structure repository. Two steps
 * launch in GlobalScope, so they may finish after onCreate returns.
 */
package io.jalvolia.core

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveConfiguration

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

import io.jalvolia.analytics.trackers.CrashlyticsTracker
import io.jalvolia.appstructure.domain.usecase.SetBrandConfigUseCaseImpl
import io.jalvolia.core.data.balance.RequestingBalanceObserver
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.maintenance.ui.MaintenanceModeDelegate
import io.jalvolia.core.notifications.data.DisableLegacyNotificationsUseCase
import io.jalvolia.core.utilities.readBuildId
import io.jalvolia.eliqdepparser.Parser

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltAndroidApp
class EliqApplication : Hilt_EliqApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var disableLegacyNotifications: DisableLegacyNotificationsUseCase

    @Inject
    lateinit var requestingBalanceObserver: RequestingBalanceObserver

    @Inject
    lateinit var maintenanceModeDelegate: MaintenanceModeDelegate

    @Inject
    lateinit var crashlyticsTracker: CrashlyticsTracker

    override fun onCreate() {
        // super.onCreate must come first, because Hilt injects the lateinit fields there. Reading
        // them earlier would throw UninitializedPropertyAccessException.
        super.onCreate()

        fixCrashingWorker()
        maintenanceModeDelegate.onApplicationCreated()
        registerTimber()
        registerLeakCanary()
        registerApptentive()
        setBuildInfoToCrashlytics()

        ProcessLifecycleOwner.get().lifecycle.addObserver(requestingBalanceObserver)

        registerDepSettings()
    }

    /**
     * If any recorded run of the unique work is neither SUCCEEDED nor CANCELLED (for example
     * ENQUEUED, RUNNING or FAILED), the work is cancelled and the use case is called directly in
     * this coroutine. When no such work exists, the list is empty and nothing happens.
     */
    private fun fixCrashingWorker() {
        GlobalScope.launch {
            val workManager = WorkManager.getInstance(this@EliqApplication)
            val workInfos =
                workManager.getWorkInfosForUniqueWorkFlow("Disable legacy notifications").first()
            val previousWorkStates = setOf(
                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.CANCELLED,
            )

            val shouldProcess =
                workInfos.filter { it.state !in previousWorkStates }.isNotEmpty()

            if (shouldProcess) {
                workManager.cancelUniqueWork("Disable legacy notifications")
                disableLegacyNotifications()
            }
        }
    }

    private fun setBuildInfoToCrashlytics() {
        GlobalScope.launch {
            crashlyticsTracker.setBuildInfo(readBuildId(this@EliqApplication), "external")
        }
    }

    /**
     * Any exception from configuration or registration is caught and only logged at debug level,
     * so app start goes on.
     */
    private fun registerApptentive() {
        try {
            val configuration = ApptentiveConfiguration(
                "YOUR_APPTENTIVE_KEY",
                "YOUR_APPTENTIVE_SIGNATURE",
            )

            Apptentive.register(this, configuration)
        } catch (_: Exception) {
            Timber
                .tag("Apptentive")
                .d("Can't register Apptentive, no key specified.")
        }
    }

    /**
     * This runs on the main thread inside onCreate. The repository comes through a Hilt entry
     * point because the use case is built by hand here. Parsing or mapping exceptions are not
     * caught and propagate out of onCreate.
     */
    private fun registerDepSettings() {
        val repo = EntryPointAccessors
            .fromApplication(
                applicationContext,
                AppStructureRepositoryEntryPoint::class.java,
            )
            .appStructureRepository()
        val setConfiguration = SetBrandConfigUseCaseImpl(repo)
        val depConfiguration = Parser().parseExportedJson(assets.open("exported.json"))
        setConfiguration(depConfiguration)
    }

    private fun registerTimber() {
    }

    private fun registerLeakCanary() {
    }

    /**
     * WorkManager can only build workers with injected dependencies if this getter supplies
     * HiltWorkerFactory.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }
}
