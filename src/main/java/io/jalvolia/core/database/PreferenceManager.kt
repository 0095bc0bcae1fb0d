/*
 * Wraps one named preferences store behind typed save, read, remove and observe calls. On Android
 * M and later the store is an encrypted file; below that it is a plain private file. The nested
 * Factory builds one AES-256-GCM master key and hands it to every instance it creates.
 * Construction opens the store and, on the encrypted path, moves any entries left in the plain
 * file of the same name into it. Writes go through set, which picks the typed put by the value's
 * runtime type and applies it on a fresh editor.
 */
package io.jalvolia.core.database

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import io.jalvolia.core.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class PreferenceManager @Deprecated("Just ensuring it's used by the Factory only.") constructor(
    masterKey: MasterKey,
    context: Context,
    prefsName: String
) {

    @Suppress("DEPRECATION")
    @Singleton
    class Factory @Inject constructor(@ApplicationContext private val context: Context) {
        /**
         * The master key is built once per Factory under the default alias, so every store this
         * Factory creates shares it.
         */
        private val key = MasterKey.Builder(
            context,
            MasterKey.DEFAULT_MASTER_KEY_ALIAS
        ).apply {
            setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        }.build()

        /**
         * Each call builds a new manager and reruns the opening and migration in init. When no
         * name is given, the app_name string resource is used.
         */
        fun create(prefsName: String = context.getString(R.string.app_name)) =
            PreferenceManager(key, context, prefsName)
    }

    private val sharedPref: SharedPreferences
    /**
     * This is the plain file of the same name, used only as the migration source checked in init.
     */
    private val oldSharePref: SharedPreferences

    fun getInstance(): SharedPreferences {
        return sharedPref
    }

    fun all(): Map<String, Any?> {
        return sharedPref.all
    }

    @Synchronized
    fun save(key: String, value: Int) = doSave(key, value)

    @Synchronized
    fun save(key: String, value: Long) = doSave(key, value)

    @Synchronized
    fun save(key: String, value: Float) = doSave(key, value)

    @Synchronized
    fun save(key: String, value: String) = doSave(key, value)

    @Synchronized
    fun save(key: String, status: Boolean) = doSave(key, status)

    @Synchronized
    private fun doSave(key: String, value: Any) {
        set(sharedPref, key, value)
    }

    /**
     * The new value goes in first and the stored set is merged into it. An existing {a} plus b
     * writes {b, a}, and a duplicate value leaves the set unchanged.
     */
    @Synchronized
    fun putToStringSet(key: String, value: String) {
        val values = mutableSetOf(value).apply {
            addAll(getValueStringSet(key))
        }

        set(sharedPref, key, values)
    }

    @Synchronized
    fun getValueString(key: String, defValue: String? = null) = sharedPref.getString(key, defValue)

    /**
     * Returns an empty set rather than null when the key is absent and no default is given.
     */
    @Synchronized
    fun getValueStringSet(key: String, defValue: Set<String>? = null) =
        sharedPref.getStringSet(key, defValue) ?: emptySet()

    /**
     * Absent keys read as 0, 0L or false, the same as stored zeros or false.
     */
    @Synchronized
    fun getValueInt(key: String) = sharedPref.getInt(key, 0)

    @Synchronized
    fun getValueLong(key: String) = sharedPref.getLong(key, 0L)

    @Synchronized
    fun getValueBoolean(key: String) = sharedPref.getBoolean(key, false)

    @Synchronized
    fun removeValue(key: String) {
        remove(sharedPref, key)
    }

    /**
     * Works on a copy because the set returned by getStringSet must not be changed in place. With
     * a stored {a, b}, removing b writes {a}; an absent key ends up stored as an empty set.
     */
    @Synchronized
    fun removeValueFromStringSet(key: String, value: String) {
        getValueStringSet(key, emptySet()).toMutableSet().let {
            it.remove(value)
            val editor = sharedPref.edit()
            editor.putStringSet(key, it)
            editor.apply()
        }
    }

    fun clearSharedPreference() {
        clear(sharedPref)
    }

    // listeners
    fun observeString(key: String): Flow<String> {
        return observeKey(sharedPref, key, "")
    }

    /**
     * Only types that set handles are copied; any other value is logged and dropped.
     */
    private fun copyTo(source: SharedPreferences, dest: SharedPreferences) {
        source.all.forEach {
            set(dest, it.key, it.value)
        }
    }

    @Synchronized
    private fun set(prefs: SharedPreferences, key: String, value: Any?) {
        // A null value goes through putString with null, which the editor treats as removing the
        // key.
        when (value) {
            is Int -> prefs.edit { putInt(key, value) }
            is Long -> prefs.edit { putLong(key, value) }
            is Float -> prefs.edit { putFloat(key, value) }
            null, is String -> prefs.edit { putString(key, value as String?) }
            is Boolean -> prefs.edit { putBoolean(key, value) }
            is Set<*> -> prefs.edit {
                @Suppress("UNCHECKED_CAST")
                putStringSet(key, value as Set<String>)
            }
            else -> Timber.e("SharedPreferences Unsupported Type: $value")
        }
    }

    private fun clear(prefs: SharedPreferences) {
        prefs.edit().apply {
            synchronized(this) {
                clear()
                apply()
            }
        }
    }

    @Synchronized
    private fun remove(prefs: SharedPreferences, key: String) {
        prefs.edit().apply {
            synchronized(this) {
                remove(key)
                apply()
            }
        }
    }

    /**
     * Builds a StateFlow seeded with the current value and kept up to date by a listener for this
     * one key. The listener is shared by every collector of the returned flow.
     */
    private inline fun <reified T> observeKey(sharedPreferences: SharedPreferences, key: String, default: T): Flow<T> {
        val flow = MutableStateFlow(
            getItem(sharedPreferences, key, default)
        )

        // Changes to other keys are ignored, and a lookup that yields null keeps the last value.
        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
                if (key == changedKey) {
                    getItem(sharedPreferences, key, default)?.let { flow.value = it }
                }
            }
        }
        // The count changes only inside synchronized(listener). With two collectors, cancelling
        // one leaves the count at 1, so the listener stays registered.
        var collectors = 0

        // A StateFlow never completes by itself, so unregistering happens only when the last
        // collector is cancelled. The first collector refreshes the value and registers the listener.
        return flow
            .onStart {
                synchronized(listener) {
                    if (collectors++ == 0) {
                        flow.value = getItem(sharedPreferences, key, default)
                        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                    }
                }
            }
            .onCompletion {
                synchronized(listener) {
                    if (--collectors == 0) {
                        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                    }
                }
            }
    }

    /**
     * Runs [operation] on a new editor while holding its lock, then applies the changes.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        edit().apply {
            synchronized(this) {
                operation()
                apply()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> getItem(prefs: SharedPreferences,  key: String, default: T): T {
        // The branch follows the runtime type of default, so a default of "" reads with getString.
        // T only names the type in the error.
        return when (default) {
            is Int -> prefs.getInt(key, default) as T
            is Long -> prefs.getLong(key, default) as T
            is Float -> prefs.getFloat(key, default) as T
            is String -> prefs.getString(key, default) as T
            is Boolean -> prefs.getBoolean(key, default) as T
            is Set<*> -> prefs.getStringSet(key, default as Set<String>) as T
            is MutableSet<*> -> prefs.getStringSet(key, default as MutableSet<String>) as T
            else -> throw IllegalArgumentException("Unsupported Type: ${T::class.java.name}")
        }
    }



    companion object {
        const val CURRENT_LOCATION_ID = "current_location_id"
        const val RESOLVED_TICKET_ID = "resolved_ticket_id"

        const val HOME_IMAGE_URL = "homeImageUrl"
        const val ACCOUNT_IMAGE_URL = "accountImageUrl"
    }

    init {
        // The encrypted file takes the plain name with an encrypted_ prefix. Keys are encrypted
        // with AES-256-SIV and values with AES-256-GCM.
        sharedPref = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EncryptedSharedPreferences.create(
                context.applicationContext,
                "encrypted_$prefsName",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }

        // values left in the plain preferences file are moved to the encrypted one
        oldSharePref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // getSharedPreferences returns the same cached instance for a name, so below M both fields
        // are one object and migration is skipped. Otherwise the entries are copied and the plain
        // file is cleared, so the copy runs once.
        if (sharedPref !== oldSharePref && oldSharePref.all.isNotEmpty()) {
            copyTo(oldSharePref, sharedPref)
            clear(oldSharePref)
        }

    }
}
