// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not
// served here): keeps the keys, user id and recorded exceptions in memory and logs them.
package com.google.firebase.crashlytics

import android.util.Log

/**
 * Collection starts off and exceptions recorded while it is off are dropped, whereas the library
 * collects by default; nothing is ever sent.
 */
class FirebaseCrashlytics private constructor() {

    private var collectionEnabled = false
    private val customKeys = mutableMapOf<String, String>()
    private var userId = ""
    private val recorded = mutableListOf<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        if (!collectionEnabled) return
        recorded += throwable
        Log.w(TAG, "Non-fatal for user '$userId' $customKeys", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val sharedInstance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = sharedInstance
    }
}
