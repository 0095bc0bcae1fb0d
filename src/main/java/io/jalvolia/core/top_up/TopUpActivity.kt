/*
 * Runs the top-up flow in a navigation graph whose first screen depends on intent extras set by
 * two Fragment launchers. The fuel launcher stores a serialized TopUpFuel with isGuest false, and
 * the guest launcher stores only isGuest true. onCreate inflates the layout, then builds the graph
 * with a start destination and arguments chosen from those extras. After that, two collectors
 * follow the current back stack entry while the activity is at least STARTED, updating the toolbar
 * arrow and title on each navigation.
 */
package io.jalvolia.core.top_up

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.base.toolbarHideBackArrow
import io.jalvolia.core.base.toolbarSetBackArrow
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.databinding.ActivityTopUpBinding
import io.jalvolia.network.service.top_up.InitTopUpRequest.PaymentData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class TopUpActivity : BaseActivity() {

    companion object {
        private const val keyFuel = "Fuel"
        private const val keyIsGuest = "isGuest"

        /**
         * Reads the fuel with the typed API on API 33 and above, and with an untyped cast below
         * that. In both cases the !! throws when the extra is absent, which is the case for every
         * guest intent. Call it only when isGuest() is false.
         */
        private fun TopUpActivity.getFuel(): PaymentData.TopUpFuel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(keyFuel, PaymentData.TopUpFuel::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (intent.getSerializableExtra(keyFuel) as? PaymentData.TopUpFuel)!!
            }

        /**
         * A missing extra defaults to false, which means the fuel path.
         */
        private fun TopUpActivity.isGuest(): Boolean =
            intent.getBooleanExtra(keyIsGuest, false)


        /*
        Create the start function for the Activity
         */
        fun Fragment.startTopUpActivity(fuel: FuelType) {
            val intent = Intent(requireContext(), TopUpActivity::class.java)

            // Only ELECTRICITY and GAS map to a TopUpFuel. Any other FuelType throws
            // IllegalStateException before the activity starts.
            intent.putExtra(keyFuel, when (fuel) {
                FuelType.ELECTRICITY -> PaymentData.TopUpFuel.Electricity
                FuelType.GAS -> PaymentData.TopUpFuel.Gas
                else -> error("Incorrect fuel type $fuel")
            })
            intent.putExtra(keyIsGuest, false)

            startActivity(intent)
        }

        /**
         * No fuel extra is stored here, so startDestinationArgs and screenTitle check isGuest()
         * before they reach getFuel().
         */
        fun Fragment.startGuestTopUpActivity() {
            val intent = Intent(requireContext(), TopUpActivity::class.java)

            intent.putExtra(keyIsGuest, true)

            startActivity(intent)
        }
    }

    override val trackableScreen = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigationGraph()
        setupBackButton()
        hideNotificationIcon()
        setupTitle()
    }

    private fun setNavigationGraph() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Change and update the navigation graph to set the start destination
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_top_up)
        // The start destination must be set on the graph before setGraph, so the first screen
        // shown is the guest info or amount screen.
        graph.setStartDestination(startDestination())

        navHostFragment.navController.setGraph(graph = graph, startDestinationArgs = startDestinationArgs())
    }

    private fun startDestination(): Int {
        return if (isGuest()) R.id.fragment_guest_top_up_info
        else R.id.fragment_top_up_amount
    }

    /**
     * The guest start gets no arguments. The amount screen gets TopUpArgs built from the intent's
     * fuel with Payer.User, converted into a Bundle by the generated args class.
     */
    private fun startDestinationArgs(): Bundle? {
        return if (isGuest()) null
        else TopUpAmountAndCardFragmentArgs(
            TopUpArgs(
                fuel = getFuel(),
                payer = Payer.User,
            )
        ).toBundle()
    }

    private fun setupBackButton() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow emits the current entry when collection starts and again after each
                // navigation. repeatOnLifecycle restarts collection whenever the activity returns
                // to STARTED, so the arrow is reapplied.
                findNavController(R.id.nav_host_fragment).currentBackStackEntryFlow
                    .collectLatest {
                        // Hide the back button if we are on a certain fragment
                        if (it.destination.id == R.id.fragment_top_up_check_ticket) {
                            toolbarHideBackArrow()
                        } else {
                            toolbarSetBackArrow()
                        }
                    }
            }
        }
    }

    private fun setupTitle() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                findNavController(R.id.nav_host_fragment).currentBackStackEntryFlow
                    .map {
                        screenTitle(it)
                    }
                    .collectLatest {
                        title = it
                    }
            }
        }
    }

    private fun screenTitle(entry: NavBackStackEntry): String {
        return when (entry.destination.id) {
            // Guest info and amount share one branch. A guest gets the guest title, and a user
            // topping up Gas gets topUp + " " + the gas name. Any destination not listed throws,
            // so each new graph destination needs a case here.
            R.id.fragment_guest_top_up_info,
            R.id.fragment_top_up_amount -> if (isGuest()) translation.guestTopUp.guestTopUp else translation.common.topUp + " " + fuelName()
            R.id.fragment_top_up_payment -> translation.paymentCard.cardDetails
            R.id.fragment_top_up_address -> translation.settings_account_details.address
            R.id.fragment_top_up_check_ticket -> translation.topUp.transactionInProgress
            R.id.fragment_top_up_success -> translation.topUp.successTitle
            R.id.fragment_top_up_error -> translation.common.error
            else -> error("Incorrect destination")
        }
    }

    /**
     * Maps TopUpFuel back to FuelType to reuse getName. The when has no else, so every TopUpFuel
     * value needs its own branch.
     */
    private fun fuelName(): String {
        return getFuel().let {
            when (it) {
                PaymentData.TopUpFuel.Electricity -> FuelType.ELECTRICITY
                PaymentData.TopUpFuel.Gas -> FuelType.GAS
            }
        }.getName(translation.common)
    }


}
