/*
 * Hosts the onboarding composable inside a fragment. Hilt injects the repository before
 * onCreateView, which returns a ComposeView showing the repository's welcome screens.
 */
package io.jalvolia.core.login.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    @Inject
    lateinit var appStructureRepository: AppStructureRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // not to the view being detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // welcomeScreens is read when the content composes, using the injected repository.
            OnBoardScreen(pages = appStructureRepository.welcomeScreens)
        }
    }

}
