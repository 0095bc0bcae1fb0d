/*
 * Carries the single required Boolean "success" argument for the registration-finished screen. It
 * converts that argument to and from a Bundle or a SavedStateHandle, using the same "success" key
 * in each direction. Both from-methods throw IllegalArgumentException when the key is absent, and
 * there is no default, so every caller must supply the value.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterFinishedFragmentArgs(
    val success: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("success", this.success)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("success", this.success)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFinishedFragmentArgs {
            // Setting the class loader first means the Bundle is unparcelled with this class's
            // loader.
            bundle.setClassLoader(RegisterFinishedFragmentArgs::class.java.classLoader)
            val __success : Boolean
            if (bundle.containsKey("success")) {
                __success = bundle.getBoolean("success")
            } else {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
            return RegisterFinishedFragmentArgs(__success)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterFinishedFragmentArgs {
            val __success : Boolean?
            if (savedStateHandle.contains("success")) {
                __success = savedStateHandle["success"]
                // A SavedStateHandle can hold the key mapped to null, which a non-null Boolean
                // cannot take, so a key that is present but null is rejected just like a missing
                // one.
                if (__success == null) {
                    throw IllegalArgumentException("Argument \"success\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
            return RegisterFinishedFragmentArgs(__success)
        }
    }
}
