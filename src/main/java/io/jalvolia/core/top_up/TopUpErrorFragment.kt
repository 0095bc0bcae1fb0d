/*
 * Shows an error message received as a navigation argument, labels the OK button with translated
 * text, and ends the whole activity when OK is tapped.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentTopUpErrorBinding
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class TopUpErrorFragment : Hilt_TopUpErrorFragment(R.layout.fragment_top_up_error) {
    @Inject
    lateinit var translation: Translation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTopUpErrorBinding.bind(view)
        val args: TopUpErrorFragmentArgs by navArgs()
        binding.message.text = args.message
        binding.ok.text = translation.common.ok
        binding.ok.setOnClickListener {
            // Finishing the activity, rather than going back, closes every screen it hosts, not
            // just this one.
            requireActivity().finish()
        }
    }
}
