// Stands in for the Apptentive SDK's ApptentiveConfiguration (not served here).
package apptentive.com.android.feedback

class ApptentiveConfiguration(
    val apptentiveKey: String,
    val apptentiveSignature: String,
)
