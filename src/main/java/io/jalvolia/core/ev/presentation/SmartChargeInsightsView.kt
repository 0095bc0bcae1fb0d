/*
 * Custom view that shows smart-charging savings in two tabs, latest charge and lifetime. The host
 * passes both tabs' data through setData and may listen for info taps and tab changes. The view
 * stores the data for both tabs and redraws from the selected tab, both when the tab changes and
 * when new data arrives. Its labels come from the injected translation, which is read when init
 * first uses it.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.SmartChargeInsightsViewBinding
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.EvInsightsCard
import javax.inject.Inject

@AndroidEntryPoint
class SmartChargeInsightsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    Hilt_SmartChargeInsightsView(context, attrs, defStyle), TabLayout.OnTabSelectedListener {

    /**
     * openInfo fires before the view shows its own info dialog, and changeTab reports whether the
     * lifetime tab was chosen.
     */
    interface SmartChargeInsightsViewListener {
        fun openInfo()
        fun changeTab(isLifetimeTab: Boolean)
    }

    private var LATEST_POS = 0
    private val LIFETIME_POS = 1

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * This is read during init, so the injected use case must already be set when the constructor
     * body runs.
     */
    val translation: EvInsightsCard by lazy {
        getTranslationUseCase().ev_insights_card
    }

    private val binding: SmartChargeInsightsViewBinding
    private var listener: SmartChargeInsightsViewListener? = null
    /**
     * Both tabs show the no-data message until setData is called.
     */
    private var latestTabData: ChargeInsightsCardData = ChargeInsightsCardData.NoData
    private var lifetimeTabData: ChargeInsightsCardData = ChargeInsightsCardData.NoData

    init {
        this.binding = SmartChargeInsightsViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.savingsTabs.addOnTabSelectedListener(this)
        binding.tvTitle.text = translation.title

        binding.imgInfo.setOnClickListener {
            listener?.openInfo()
            DialogFactory.buildInfoSimpleDialog(
                context, translation.title, translation.infoPopup
            ).show()
        }

        // The money and CO2 templates also serve as card labels once their placeholder is removed,
        // e.g. "{{amount}} saved" becomes "saved".
        binding.txtMoney.text = translation.money.replace("{{amount}}", "").trim()
        binding.txtCo2.text = translation.co2.replace("{{amount}}", "").trim()

        // UI strings
        binding.savingsTabs.getTabAt(0)?.text = translation.latestCharging
        binding.savingsTabs.getTabAt(1)?.text = translation.lifetimeCharging

        // set no data
        updateTabData(ChargeInsightsCardData.NoData)
    }

    fun setInsightsListener(insightsListener: SmartChargeInsightsViewListener?) {
        listener = insightsListener
    }

    /**
     * Redraws from the selected tab because changing the stored data fires no tab callback; with
     * no tab selected, getTabAt returns null and the lifetime data is shown.
     */
    fun setData(latest: ChargeInsightsCardData, lifetime: ChargeInsightsCardData) {
        latestTabData = latest
        lifetimeTabData = lifetime

        // refresh shown data
        updateTabData(getTabData(binding.savingsTabs.getTabAt(binding.savingsTabs.selectedTabPosition)))
    }

    /**
     * Visibility is set by type first and then narrowed for Data: a card shows only if its text is
     * present, and the dummy spacer only when both are. For example, a null moneyText hides the
     * money card and the dummy but keeps the CO2 card.
     */
    private fun updateTabData(data: ChargeInsightsCardData) {
        binding.cardMoney.visibleIf(data is ChargeInsightsCardData.Data)
        binding.cardCo2.visibleIf(data is ChargeInsightsCardData.Data)
        binding.dummy.visibleIf(data is ChargeInsightsCardData.Data)
        binding.cardMessage.visibleIf(
            data is ChargeInsightsCardData.NoData || data is ChargeInsightsCardData.NotUsedYet
        )

        if (data is ChargeInsightsCardData.Data) {
            binding.txtDateTime.text = data.dateTimeText
            binding.txtMoneyValue.text = data.moneyText
            binding.txtCo2value.text = data.co2Text

            binding.cardMoney.visibleIf(data.moneyText != null)
            binding.cardCo2.visibleIf(data.co2Text != null)
            binding.dummy.visibleIf(data.moneyText != null && data.co2Text != null)
        } else if (data == ChargeInsightsCardData.NoData) {
            binding.txtMessage.text = translation.noData
        } else if (data == ChargeInsightsCardData.NotUsedYet) {
            binding.txtMessage.text = translation.initialMesssage
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val data = getTabData(tab)
        updateTabData(data)
        // A null tab reports false, meaning not lifetime.
        listener?.changeTab(tab?.position == LIFETIME_POS)
    }

    /**
     * Any position other than the latest one, including a null tab, falls back to the lifetime
     * data.
     */
    private fun getTabData(tab: TabLayout.Tab?) = when (tab?.position) {
        LATEST_POS -> latestTabData
        else -> lifetimeTabData
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // ignore
    }

    /**
     * Reselecting the current tab leaves the shown data unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // ignore
    }
}
