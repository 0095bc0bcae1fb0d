/*
 * Builds a lifecycle observer for a fragment that sets the status bar icons to light or dark while
 * the fragment is started, and puts back the appearance it found once the fragment stops. The
 * found value is taken on the first start and kept in the fragment's saved state registry under a
 * fixed key. A recreated fragment therefore still restores the appearance of the screen beneath
 * it, not its own.
 */
package io.jalvolia.core.ui_components

import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** When set to true, we enable the light status bar */
fun Fragment.settingLightStatusBarObserver(shouldBeLight: Boolean) =
    object : LifecycleEventObserver {
        // Null until the first start or a restore; once set it is not overwritten, so later start
        // and stop cycles keep the first value.
        private var previousScreenHadLightBar: Boolean? = null

        private val keyProvider = "SettingLightStatusBarObserverProvider"
        private val keyHadLightBar = "PreviousScreenHadLightBar"

        init {
            previousScreenHadLightBar =
                savedStateRegistry.consumeRestoredStateForKey(keyProvider)?.getBoolean(keyHadLightBar)

            savedStateRegistry.registerSavedStateProvider(keyProvider) {
                bundleOf(keyHadLightBar to previousScreenHadLightBar)
            }
        }

        private fun insetsController(): WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (previousScreenHadLightBar == null) {
                        previousScreenHadLightBar = insetsController().isAppearanceLightStatusBars
                    }
                    insetsController().isAppearanceLightStatusBars = shouldBeLight
                }
                Lifecycle.Event.ON_STOP -> insetsController().isAppearanceLightStatusBars =
                    previousScreenHadLightBar!!
                else -> {}
            }
        }
    }
