// Base of the tests that run the app: each test gets a fresh backend stand-in and a fresh app
// (created only when the test first touches it), with the device's keystore in place.
package io.jalvolia.host

import io.jalvolia.backend.Backend
import io.jalvolia.backend.State
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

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
        backend = Backend.start()
    }

    @After
    fun stopBackend() = Backend.stop()

    companion object {
        /** Held here: java.util.logging keeps loggers weakly, and the app logs every call's body. */
        private val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
    }
}
