// Stands in for the Apptentive SDK's Apptentive entry point (not served here): keeps the
// registration, person data and engaged events in memory and logs each engagement.
package apptentive.com.android.feedback

import android.app.Application
import android.util.Log
import java.lang.ref.WeakReference

object Apptentive {

    private var configuration: ApptentiveConfiguration? = null
    private var activityInfo: WeakReference<ApptentiveActivityInfo>? = null
    private val personData = mutableMapOf<String, Any?>()
    private val engagedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        activityInfo = WeakReference(apptentiveActivityInfo)
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: String?) {
        personData[key] = value
    }

    @JvmStatic
    fun removeCustomPersonData(key: String) {
        personData.remove(key)
    }

    @JvmStatic
    fun engage(eventName: String, customData: Map<String, Any?>? = null) {
        if (configuration == null) return
        engagedEvents += eventName to customData
        Log.d("Apptentive", "engage $eventName $customData person=$personData")
    }
}
