/*
 * Shows the power-outage card on the home screen: the supply status alert, an optional status
 * message, a link to the supply map, and buttons to report an outage or view outage notifications.
 * drawView shows a progress state, then renders from the cached response or subscribes to
 * AppData.outages for the fragment's view lifecycle. The observer caches each non-null response
 * before drawing it, so later rebinds render at once. A null value reveals the card with only its
 * buttons and alert icon.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ActivityOutagesCardBinding
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

class HomeOutagesViewHolder(private val fragment: HomeFragment, private val binding: ActivityOutagesCardBinding) : BaseViewHolder(binding.root), View.OnClickListener
{
    // Stays null until the observer delivers a response, and once set it is never cleared by this
    // class.
    private var outagesResponse: OutagesResponse? = null

    // A null value does not clear an earlier cached response. It only hides the message, divider
    // and map button.
    private val outagesObserver = Observer<OutagesResponse?> {
        if(it != null) {
            outagesResponse = it
            drawContent()
        } else
             hideContentView()
    }

    fun drawView() {
        binding.model = translation.cge_home_outages
        Utilities.showProgress(itemView)
        binding.dataView.hide()

        // With a cached response the card draws synchronously. Otherwise the progress state stays
        // until AppData.outages delivers a value.
        when (outagesResponse != null) {
            true -> drawContent()
            false -> listenContent()
        }

        initButtons()
    }

    private fun initButtons() {
        binding.btnReport.setOnClickListener(this)
        binding.btnViewOutages.setOnClickListener(this)
    }

    private fun listenContent() {
        // Removing first means the observer is only ever bound to the current view lifecycle
        // owner. LiveData rejects one observer instance being observed with two different owners,
        // which could otherwise happen after the fragment view is recreated.
        AppData.outages.removeObserver(outagesObserver)
        AppData.outages.observe(fragment.viewLifecycleOwner, outagesObserver)
    }

    private fun hideContentView() = with(binding){
        Utilities.hideProgress(itemView)
        dataView.show()
        llTextView.remove()
        lineView.line.remove()
        btnSupplyMap.remove()
    }

    private fun drawContent() = with(binding){
        Utilities.hideProgress(itemView)
        dataView.show()

        // The alert icon is removed when the status is ok and shown otherwise.
        if(outagesResponse?.supply_status?.is_ok() == true)
            ivAlert.remove()
        else
            ivAlert.show()

        //apply text
        when(outagesResponse?.supply_status?.message != null && outagesResponse?.supply_status?.message!!.isNotEmpty()) {
            true -> {
                expandTextView.setText(outagesResponse!!.supply_status.message)
                llTextView.show()
                lineView.line.show()
            }
            else -> {
                llTextView.remove()
                lineView.line.remove()
            }
        }

        //outages webpage
        btnSupplyMap.show()
        btnSupplyMap.setOnClickListener {
            // A null supply_map_url is passed on as an empty string.
            Utilities.openWeb(fragment.requireContext(), outagesResponse?.supply_map_url ?: "", translation.cge_home_outages.supply_map)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReport -> fragment.startActivity(Intent(fragment.requireContext(), ReportOutageActivity::class.java))
            R.id.btnViewOutages -> {
                fragment.startActivity(Intent(fragment.requireContext(), NotificationsActivity::class.java).apply {
                        // The extra carries the translated name of the "power_outage" category, or
                        // the raw key when no translation exists.
                        putExtra("type", translation.notifications_categories["power_outage"] ?: "power_outage")
                    })
            }
        }
    }
}
