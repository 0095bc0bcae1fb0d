/*
 * Shows a welcome screen with four actions: sign in, guest top-up, store finder and help. On
 * attach it switches the status bar to light icons; once the view exists it binds the layout and
 * passes the binding to one setup helper per control. Each helper sets the label from the injected
 * Translation and wires a click action, so Translation must already be injected when onViewCreated
 * runs, which the Hilt entry point does during attach.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentWelcomeMySmartEBinding
import io.jalvolia.core.top_up.TopUpActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class MySmartEWelcomeFragment :
    Hilt_MySmartEWelcomeFragment(R.layout.fragment_welcome_my_smart_e) {

    @Inject
    lateinit var translation: Translation

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val window = requireActivity().window
        window.let {
            // Setting isAppearanceLightStatusBars to false draws light status bar icons, which
            // suit a dark screen background behind the bar.
            WindowCompat.getInsetsController(
                window, window.decorView
            ).isAppearanceLightStatusBars = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout id given to the superclass constructor has already inflated the view, so the
        // binding only binds to it and inflates nothing.
        val binding = FragmentWelcomeMySmartEBinding.bind(view)

        setupSignIn(binding)
        setupGuestTopUp(binding)
        setupStoreFinder(binding)
        setupHelp(binding)
    }


    private fun setupSignIn(binding: FragmentWelcomeMySmartEBinding) = with(binding) {
        signIn.text = translation.sign_in_start.sign_in
        signIn.setOnClickListener {
            // Moves to the loginDynamic destination in this fragment's current navigation graph.
            findNavController().navigate(R.id.loginDynamic)
        }
    }

    private fun setupGuestTopUp(binding: FragmentWelcomeMySmartEBinding) = with(binding) {
        guestTopUp.text = translation.guestTopUp.guestTopUp
        guestTopUp.setOnClickListener {
            // with(TopUpActivity) brings the companion's startGuestTopUpActivity extension into
            // scope so it can run with this fragment as its receiver.
            with(TopUpActivity) { this@MySmartEWelcomeFragment.startGuestTopUpActivity() }
        }
    }

    private fun setupStoreFinder(binding: FragmentWelcomeMySmartEBinding) = with(binding) {
        storeFinder.text = translation.payInStore.findStore
        storeFinder.makeUnderlined()
        storeFinder.setOnClickListener {
            // Opens the store finder site in the device's external browser, leaving the app.
            Utilities.openExternalBrowser(requireContext(), "https://consumer.paypoint.com")
        }
    }

    private fun setupHelp(binding: FragmentWelcomeMySmartEBinding) = with(binding) {
        help.text = translation.login_help.help
        help.makeUnderlined()
        help.setOnClickListener {
            // Passes the fragment as host and the same Translation so the dialog text matches the
            // screen's language.
            DialogFactory.showHelpDialog(this@MySmartEWelcomeFragment, translation)
        }
    }

    private fun TextView.makeUnderlined() {
        // The bitwise or keeps every paint flag already set and only adds the underline.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
