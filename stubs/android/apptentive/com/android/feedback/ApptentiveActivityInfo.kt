// Stands in for the Apptentive SDK's ApptentiveActivityInfo (not served here): the activity that
// Apptentive shows its interactions over.
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}
