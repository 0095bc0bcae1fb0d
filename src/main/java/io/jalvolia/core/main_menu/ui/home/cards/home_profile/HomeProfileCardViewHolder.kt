/*
 * Shows a card asking the user to finish their home profile, and hides the card once nothing
 * required is missing. drawView fills in the texts, wires the button and subscribes to the
 * repository's home profile stream for the fragment's view lifecycle. The card shows a spinner
 * until data arrives, then checks that data. The button opens the home profile settings screen.
 */
package io.jalvolia.core.main_menu.ui.home.cards.home_profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.jalvolia.core.databinding.ActivityHomeProfileCardBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import javax.inject.Inject

class HomeProfileCardViewHolder(
    private val fragment: Fragment,
    private val onHideCard: () -> Unit,
    private val binding: ActivityHomeProfileCardBinding,
) : BaseViewHolder(binding.root), View.OnClickListener {

    /**
     * This field is injected, so injection must happen before drawView, or reading this lateinit
     * field throws.
     */
    @Inject
    lateinit var homeProfileRepository: HomeProfileRepository

    /**
     * This is kept as one instance so that removeObserver in drawView detaches this same object.
     */
    private val homeProfileObserver = Observer<HomeProfile> {
        when (it) {
            is HomeProfile.Data -> {
                binding.progressBar.root.visibility = View.GONE
                binding.dataView.visibility = View.VISIBLE
                checkContent(it)
            }
            else -> {
                // We're still fetching
                binding.progressBar.root.visibility = View.VISIBLE
                // INVISIBLE keeps the data view's layout space while loading, so the card does not
                // collapse.
                binding.dataView.visibility = View.INVISIBLE
            }
        }
    }

    fun drawView() {
        val trans = translation.home_profile_prompt
        binding.run {
            tvDescription.text = trans.getOrKey("tell_us_about_your_home")
            tvHeading.text = trans.getOrKey("home_profile")
            btnAddProfile.text = trans.getOrKey("home_profile")
            btnAddProfile.setOnClickListener(this@HomeProfileCardViewHolder)
        }

        // Observation is tied to the fragment's view lifecycle, with at most one observer. Each
        // Data emission runs checkContent again, so onHideCard can be called more than once.
        homeProfileRepository.getHomeProfile().removeObserver(homeProfileObserver)
        homeProfileRepository.getHomeProfile().observe(fragment.viewLifecycleOwner, homeProfileObserver)
    }

    private fun checkContent(homeProfile: HomeProfile.Data) {
        // Flattens each entry's item list and keeps only required items with a null value. For
        // example, required items valued "A" and null give one match, so the card stays.
        val shouldShowCard = homeProfile.data
            .asSequence()
            .flatMap { it.value }
            .filter { it.is_required && it.value == null }
            .toList()
            .isNotEmpty()

        // With empty data, or with every required item answered, nothing matches and the owner is
        // told to hide the card.
        if (!shouldShowCard) {
            onHideCard()
        }
    }

    /**
     * Uses the fragment's context, so requireContext throws if the fragment is detached when the
     * click arrives.
     */
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), HomeProfileActivity::class.java))
    }
}
