/*
 * Shows the maintenance screen. It sets a light status bar and reports its creation and
 * destruction to MaintenanceModeDelegate. The title comes from translations, and the body comes
 * from the cached maintenance state.
 */
package io.jalvolia.core.maintenance.ui

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.ActivityMaintenanceBinding
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    @Inject
    lateinit var getMaintenanceState: GetMaintenanceStateUseCase

    @Inject
    lateinit var translation: Translation

    @Inject
    lateinit var maintenanceModeDelegate: MaintenanceModeDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true
        // Paired with onMaintenanceActivityDestroyed in onDestroy, which passes this activity back
        // to the delegate.
        maintenanceModeDelegate.onMaintenanceActivityCreated()

        val binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setText(translation.maintenance.title)
        lifecycleScope.launch {
            // The cache is a StateFlow, so the stored state arrives as soon as collection starts
            // and later fetches update the text. Collection ends with lifecycleScope when the
            // activity is destroyed.
            getMaintenanceState(useCached = true).collectLatest { state ->
                if (state is GetMaintenanceStateUseCase.State.Maintenance) {
                    // A Normal state leaves whatever body text was already shown.
                    binding.body.text = state.message
                } else if (state == GetMaintenanceStateUseCase.State.Normal) {
                    // do nothing
                }
            }
        }
    }

    override fun onDestroy() {
        // The delegate is notified before super.onDestroy runs.
        maintenanceModeDelegate.onMaintenanceActivityDestroyed(activity = this)
        super.onDestroy()
    }
}
