/*
 * Opens LogsActivity when the device is shaken. start keeps the context weakly, then starts the
 * seismic ShakeDetector on the system sensor service. The detector calls hearShake for each shake
 * it detects, and stop ends detection.
 */
package io.jalvolia.debugtool.interceptor

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import io.jalvolia.debugtool.ui.LogsActivity
import java.lang.ref.WeakReference

class MyShakeDetector : ShakeDetector.Listener {

    /**
     * start must set this before hearShake can run, or reading the lateinit throws. It is held
     * weakly so the detector does not keep the context alive.
     */
    private lateinit var context: WeakReference<Context>

    private val shakeDetector = ShakeDetector(this)

    fun start(context: WeakReference<Context>, sensitivity: Int) {
        this.context = context
        // If the context has already been collected, detection is never started.
        context.get()?.let { applicationContext ->
            val sensorManager =
                applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeDetector.setSensitivity(sensitivity)
            shakeDetector.start(sensorManager)
        }
    }

    fun stop() {
        shakeDetector.stop()
    }

    override fun hearShake() {
        context.get()?.let { applicationContext ->
            val intent = Intent(applicationContext, LogsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            applicationContext.startActivity(intent)
        }
    }
}
