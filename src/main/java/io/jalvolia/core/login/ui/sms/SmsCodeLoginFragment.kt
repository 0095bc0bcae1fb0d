/*
 * Lets the user enter an SMS code to finish signing in, using the ticket id from the navigation
 * arguments. The fragment fills its labels from translations, enables verify only for a
 * six-character code, and hands the code to its view model. The view model calls the login use
 * case and reports back through three streams: processing state as a StateFlow, success as a
 * one-slot channel, and error text as saved-state LiveData turned into a flow. The fragment
 * collects these while started or resumed, toggling a loading dialog, moving to the main screen,
 * or showing an error dialog.
 */
package io.jalvolia.core.login.ui.sms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentSmsCodeLoginBinding
import io.jalvolia.core.login.data.LoginWithSmsCode
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.settingLightStatusBarObserver
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.core.widget.doOnTextChanged

@AndroidEntryPoint
class SmsCodeLoginFragment : Hilt_SmsCodeLoginFragment(R.layout.fragment_sms_code_login) {
	@Inject
	lateinit var translation: Translation

	private val model by viewModels<Model>()

	private val loadingDialog by lazy { LoadingDialog(requireContext()) }
	/**
	 * Not cancelable, so the user must press OK, which leaves this screen by navigating up.
	 */
	private val errorDialog by lazy {
		MaterialAlertDialogBuilder(requireContext())
			.setTitle(translation.common.oops)
			.setPositiveButton(translation.common.ok) { _, _ -> findNavController().navigateUp() }
			.setCancelable(false)
			.create()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
		returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
		lifecycle.addObserver(settingLightStatusBarObserver(true))
	}

	/**
	 * Touching these lazy properties here creates the dialogs if they were never shown.
	 */
	override fun onDestroyView() {
		loadingDialog.setIsVisible(false)
		errorDialog.dismiss()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = FragmentSmsCodeLoginBinding.bind(view)

		with(binding) {
			close.setOnClickListener {
				findNavController().navigateUp()
			}
			codeLayout.resetErrorOnTextChanged()

			setupLabels(binding)
			setupVerifyEnabled(binding)

			verify.setOnClickListener { model.onVerifyClick(code.text!!.toString()) }

			helpButton.text = translation.sign_in_verify_phone_pin.havingTrouble
			helpButton.setOnClickListener {
				DialogFactory.showHelpDialog(this@SmsCodeLoginFragment, translation)
			}

			observeProcessing()
			observeSuccess()
			observeError()
		}
	}

	private fun observeProcessing() {
		viewLifecycleOwner.lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				// The StateFlow starts at false, so the loading dialog is hidden until a request
				// begins.
				model.isProcessing.collectLatest { loadingDialog.setIsVisible(it) }
			}
		}
	}

	private fun observeSuccess() {
		viewLifecycleOwner.lifecycleScope.launch {
			// Navigation runs only while resumed. A success sent while paused waits in the
			// channel's single slot and is delivered on resume.
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				model.navigateToMainScreen.receiveAsFlow().collectLatest {
					// Skips navigation if the collector was cancelled, for example because the
					// lifecycle dropped below RESUMED.
					ensureActive()
					TabBarActivity.navigateFromLoginToMainScreen(this@SmsCodeLoginFragment)
				}
			}
		}
	}

	private fun observeError() {
		viewLifecycleOwner.lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				// The message lives in the SavedStateHandle, so after recreation the dialog is
				// shown again. A null value dismisses it.
				model.showError.collectLatest {
					if (it != null) {
						errorDialog.setMessage(it)
						errorDialog.show()
					} else {
						errorDialog.dismiss()
					}
				}
			}
		}
	}

	private fun setupLabels(binding: FragmentSmsCodeLoginBinding) {
		with(binding) {
			title.text = translation.sign_in_verify_phone_pin.title
			enterCodeMessage.text = translation.sign_in_verify_phone_pin.enterCodeMessage
			codeLayout.hint = translation.sign_in_verify_phone_pin.hint
			verify.text = translation.sign_in_verify_phone_pin.verify
			helpMessage.text = translation.sign_in_verify_phone_pin.helpMessage
		}
	}

	private fun setupVerifyEnabled(binding: FragmentSmsCodeLoginBinding) {
		with(binding) {
			// Sets the initial state for any already-present text before the listener exists. For
			// example, "12345" disables the button and "123456" enables it.
			verify.isEnabled = code.text!!.length == 6
			code.doOnTextChanged { text, _, _, _ -> verify.isEnabled = text!!.length == 6 }
		}
	}

	@HiltViewModel
	class Model @Inject constructor(
		handle: SavedStateHandle,
		private val login: LoginWithSmsCode,
		private val translation: Translation,
	) : ViewModel() {
		private val args = SmsCodeLoginFragmentArgs.fromSavedStateHandle(handle)

		/**
		 * Stored under the key "Error" so the message survives view model recreation from saved
		 * state.
		 */
		private val _showError = handle.getLiveData<String?>("Error", null)
		val showError = _showError.asFlow()
		/**
		 * Capacity 1: trySend stores one pending event, and a second event while one is unread is
		 * dropped.
		 */
		val navigateToMainScreen = Channel<Unit>(1)
		val isProcessing = MutableStateFlow(false)

		fun onVerifyClick(code: String) {
			// Ignores clicks while a request is in flight, preventing duplicate login calls.
			if (isProcessing.value) return
			isProcessing.value = true

			viewModelScope.launch {
				val result = login(args.ticketId, code)
				// Reset before branching so the loading dialog hides on both success and failure.
				isProcessing.value = false
				when (result) {
					is Success -> navigateToMainScreen.trySend(Unit)
					is Failure -> _showError.value = errorMessage(result)
				}
			}
		}

		/**
		 * The when covers each error reason, mapping it to its translated message.
		 */
		private fun errorMessage(result: Failure<LoginWithSmsCode.Error>) = when (result.reason) {
			LoginWithSmsCode.Error.InvalidCode -> translation.sign_in_verify_phone_pin.invalidCode
			LoginWithSmsCode.Error.Unknown -> translation.common.error
		}
	}
}
