/*
 * Converts the one required "message" string between this args object and the two forms navigation
 * passes it in: a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write the same
 * key that the two factories read, so a round trip gives an equal object. Both factories throw
 * IllegalArgumentException when the key is missing or holds null, so any object they build has a
 * non-null message.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Carries the error text of the top-up error screen under "message".
 */
data class TopUpErrorFragmentArgs(
    val message: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpErrorFragmentArgs {
            // Gives the bundle this class's loader before anything is read from it, so
            // unparcelling resolves classes through the app's loader.
            bundle.classLoader = TopUpErrorFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                // A key that is present but holds null is rejected as well; for example,
                // putString("message", null) ends here rather than in an args object with a null
                // message.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return TopUpErrorFragmentArgs(__message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpErrorFragmentArgs {
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return TopUpErrorFragmentArgs(__message)
        }
    }
}
