/*
 * Lets the user confirm account deletion: the confirm button calls the view model, which runs the
 * delete use case in its own scope and reports back through two streams. The progress state drives
 * the progress bar and whether the button is enabled, and the error channel carries each failure
 * reason to a toast. Both streams are collected only while the activity is at least started.
 * Because the viewModels delegate holds the model, a deletion that is running carries on when the
 * activity is recreated.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import io.jalvolia.core.databinding.ActivityDeleteAccountBinding
import io.jalvolia.core.usecase.DeleteUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    @HiltViewModel
    class Model @Inject constructor(private val deleteUser: DeleteUserUseCase) : ViewModel() {
        /**
         * Capacity 1 buffers one failure reason while no collector is active, and receiveAsFlow
         * delivers each reason once, so a toast is not shown again after the activity is
         * recreated.
         */
        val showError = Channel<String>(1)
        val showProgress = MutableStateFlow(false)

        fun onConfirmClick() {

            // Set before the coroutine starts, so the progress UI switches on at once rather than
            // after the use case returns.
            showProgress.update { true }

            viewModelScope.launch {
                val result = deleteUser()
                // Only a failure resets progress and sends a message; on success the state stays
                // true, so the button stays disabled.
                if (result is Failure) {
                    showProgress.update { false }
                    showError.send(result.reason)
                }
            }
        }
    }

    override val trackableScreen: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
            }

        title = translation.deleteAccount.title

        setBackArrow()
        hideNotificationIcon()

        val model by viewModels<Model>()

        binding.message.text = translation.deleteAccount.message
        binding.confirm.apply {

            text = translation.deleteAccount.title

            setOnClickListener { model.onConfirmClick() }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.showError
                    .receiveAsFlow()
                    .collectLatest { message ->
                        Toast.makeText(
                            this@DeleteAccountActivity, message, Toast.LENGTH_SHORT
                        ).show()
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.showProgress.collectLatest { show ->
                    binding.apply {
                        // True shows the bar and disables confirm; false hides the bar and enables
                        // confirm.
                        progressBar.isGone = !show
                        confirm.isEnabled = !show
                    }
                }
            }
        }
    }
}
