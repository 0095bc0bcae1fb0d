/*
 * Converts one boolean navigation argument, fromRedirectRegistration, to and from a Bundle or a
 * SavedStateHandle. The writers and readers share one key, so a round trip keeps the value, and an
 * absent key reads back as false.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginMagicLinkFragmentArgs(
    val fromRedirectRegistration: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromRedirectRegistration", this.fromRedirectRegistration)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromRedirectRegistration", this.fromRedirectRegistration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginMagicLinkFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = LoginMagicLinkFragmentArgs::class.java.classLoader
            val `fromRedirectRegistration`: Boolean
            // A missing key falls back to false, the same as the constructor default, so callers
            // may omit the argument.
            if (bundle.containsKey("fromRedirectRegistration")) {
                `fromRedirectRegistration` = bundle.getBoolean("fromRedirectRegistration")
            } else {
                `fromRedirectRegistration` = false
            }
            return LoginMagicLinkFragmentArgs(`fromRedirectRegistration`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginMagicLinkFragmentArgs {
            val `fromRedirectRegistration`: Boolean?
            if (savedStateHandle.contains("fromRedirectRegistration")) {
                `fromRedirectRegistration` =
                    savedStateHandle.get<Boolean?>("fromRedirectRegistration")
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted, unlike a missing key, which yields false.
                if (`fromRedirectRegistration` == null) {
                    throw IllegalArgumentException("Argument \"fromRedirectRegistration\" of type boolean does not support null values")
                }
            } else {
                `fromRedirectRegistration` = false
            }
            return LoginMagicLinkFragmentArgs(`fromRedirectRegistration`)
        }
    }
}
