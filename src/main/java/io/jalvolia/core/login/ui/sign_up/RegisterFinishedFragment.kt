/*
 * Tells the user whether registration succeeded, using translated text chosen by the success
 * argument. After five seconds on a resumed screen it navigates away: to login with true on
 * success, or back to loginDynamic on failure. Both enter and exit slide on the X axis.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentRegisterFinishedBinding
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterFinishedFragment :
    Hilt_RegisterFinishedFragment(R.layout.fragment_register_finished) {
    @Inject
    lateinit var translation: Translation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentRegisterFinishedBinding.bind(view)
        // The arguments are read lazily from the fragment's arguments the first time args is used.
        val args by navArgs<RegisterFinishedFragmentArgs>()
        // The layout's root is a text view, so its text is set directly with the success or error
        // message.
        binding.root.text = if (args.success) {
            translation.createAccount.success
        } else {
            translation.createAccount.error
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches RESUMED and is cancelled when it drops
            // below. If the screen is paused 3 seconds in, the full 5-second wait starts again on
            // return.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Show the result briefly, then leave the screen
                delay(5.seconds)
                if (args.success) {
                    findNavController().navigate(RegisterFinishedFragmentDirections.toLogin(true))
                } else {
                    // Passing false keeps loginDynamic on the stack and pops only the destinations
                    // above it.
                    findNavController().popBackStack(R.id.loginDynamic, false)
                }
            }
        }
    }
}
