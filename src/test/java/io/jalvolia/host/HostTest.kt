// Base of the tests that run the app: each test gets a fresh backend stand-in and a fresh app
// (created only when the test first touches it), with the device's keystore in place.
package io.jalvolia.host

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.SystemClock
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import io.jalvolia.backend.Backend
import io.jalvolia.backend.State
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
abstract class HostTest {
    lateinit var backend: State
    val app = App()

    @Before
    fun device() {
        okHttpLog.level = Level.WARNING
        DeviceKeyStore.install()
        // Spinners report a selection as a device does (after layout, none for an empty list).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        freshProcess()
        // The device's clock shows the time of day (Robolectric's starts in 1970).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        backend = Backend.start()
        // The device is online on a validated mobile network (WorkManager waits for one before running network work).
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        connectivity.setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        // The app runs in its default process, named after its package (WorkManager runs work only there).
        context.applicationInfo.processName = context.packageName
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * A new process for the new app: androidx keeps startup's initializers, the process lifecycle
     * (its counts, state and observers) and WorkManager in statics, which outlive one test's app.
     */
    private fun freshProcess() {
        fun Class<*>.set(name: String, value: Any?, on: Any? = null) = getDeclaredField(name).apply { isAccessible = true }.set(on, value)
        AppInitializer::class.java.set("sInstance", null)
        WorkManagerImpl::class.java.set("sDefaultInstance", null)
        WorkManagerImpl.setDelegate(null)
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.set(name, value, owner) }
    }

    companion object {
        /** Held here: java.util.logging keeps loggers weakly, and the app logs every call's body. */
        private val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
    }
}
