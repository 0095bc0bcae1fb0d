/*
 * Shows the tariff details for one fuel type and lets the user download the contract PDF. The fuel
 * comes from the fragment arguments set by the companion factory. observeData listens to the
 * activity-scoped view model's billing accounts, tariff result and agreement PDF. The first tariff
 * that has that fuel becomes a name row plus one row per detail, added to llData. An empty account
 * list or an empty or failed tariff result removes the data and shows an error dialog that goes
 * back.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope

import dev.forkhandles.result4k.recover

import io.jalvolia.analytics.events.TariffDownloadContractClicked
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentTariffFuelBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.tariff.Fuel
import io.jalvolia.eliqmodels.tariff.TariffModel

import java.io.Serializable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import okhttp3.internal.EMPTY_RESPONSE

class TariffFuelFragment : BaseFragment() {

    override val trackableScreen = null
    private lateinit var binding: FragmentTariffFuelBinding
    private val tariffViewModel: TariffViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ScrollView {
        return FragmentTariffFuelBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is only assigned here, because the one inflated in onCreateView is
        // discarded. observeData must run after this line, since showError and initData use the
        // binding.
        binding = FragmentTariffFuelBinding.bind(view)
        observeData()
    }

    private fun observeData() {
        // The loading dialog stays up until tariffResult emits and dismisses it.
        showLoadingDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs apart from the tariff observer, so an empty account list shows the error
            // even if tariffs load.
            tariffViewModel.billingAccountsFlow.collectLatest {
                if (it.isEmpty()) showError()
            }
        }
        tariffViewModel.tariffResult.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            // A failed request is treated like an empty tariff list
            val result = it
                .recover {
                    emptyList()
                }
            // For example, a failure recovers to an empty list, which reaches showError.
            if (result.isNotEmpty()) {
                initData(result)
            } else showError()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tariffViewModel.agreementPDF.collectLatest {
                dismissLoadingDialog()
                // Any body other than the EMPTY_RESPONSE sentinel is opened as PDF content; the
                // sentinel gives an error dialog.
                if (it != EMPTY_RESPONSE) {
                    Utilities.openPDFContent(requireContext(), it.byteStream(), "")
                } else {
                    DialogFactory.buildErrorDialog(requireContext())
                        .show()
                }
            }
        }
    }

    fun showError() {
        // The data rows are removed before the dialog, whose callback presses back on the
        // activity.
        binding.llData.remove()
        DialogFactory.buildGeneralErrorDialog(requireContext()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
            .show()
    }

    private fun initData(tariffResult: List<TariffModel>) {
        // Clearing first keeps repeated tariff emissions from stacking duplicate rows.
        binding.llData.removeAllViews()
        // If no tariff has this fuel, nothing is added and no error dialog is shown.
        val tariff = tariffResult
            .firstWithCurrentFuelOrNull

        tariff?.let {
            if (it.name.isNotNullAndEmpty()) {
                binding.llData.addView(SettingsValueView(requireContext()).apply {
                    setHeader(translation.settings_menu_options.my_tariff)
                    setText(it.name)
                })
            }
            createSettingsValueViews(it.fuels).forEach { item ->
                binding.llData.addView(item)
            }
            // The download row is only revealed here; it is never hidden again for
            // non-downloadable tariffs.
            if (it.isDownloadable) {
                binding.clDownload.show()
                binding.tvDownload.text = tariffViewModel.getTranslation("contract_pdf")
                binding.clDownload.setOnClickListener {
                    trackEvent(TariffDownloadContractClicked())
                    downloadContract()
                }
            }
        }
    }

    /**
     * The first tariff in list order with any matching fuel entry wins. For example,
     * [A(electricity), B(gas)] with gas selected gives B.
     */
    private val List<TariffModel>.firstWithCurrentFuelOrNull: TariffModel?
        get() {
            forEach { item ->
                item.fuels?.forEach {
                    if (it.fuel == this@TariffFuelFragment.fuel) return item
                }
            }
            return null
        }

    /**
     * Null fuels give an empty list. Each matching fuel adds one view per detail, with the detail
     * name used as the translation key.
     */
    private fun createSettingsValueViews(fuels: List<Fuel>?): List<SettingsValueView> =
        fuels
            ?.filter { it.fuel == this@TariffFuelFragment.fuel }
            ?.flatMap { fuel ->
                fuel.details.map { detail ->
                    SettingsValueView(requireContext()).apply {
                        setHeader(tariffViewModel.getTranslation(detail.name))
                        setText(detail.value)
                    }
                }
            }
            .orEmpty()

    private fun downloadContract() {
        showLoadingDialog()
        // The account comes from defaultAccount, not from the shown tariff. The result arrives
        // through the agreementPDF collector, which dismisses this dialog.
        tariffViewModel.getAgreementPDF(tariffViewModel.defaultAccount.id)
    }
    //region args
    private val fuel: FuelType
        get() {
            val bundle = requireArguments()
            // API 33 and later use the typed getter; older versions use the deprecated one with a
            // safe cast.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(keyFuel, FuelType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(keyFuel) as? FuelType
            }
            // Throws if the argument is missing or is not a FuelType.
            return serializable!! as FuelType
        }

    companion object {
        private const val keyFuel = "Fuel"
        /**
         * Reads the same key from a SavedStateHandle and throws if it is absent.
         */
        val SavedStateHandle.fuel: FuelType
            get() = this[keyFuel]!!

        /**
         * Stores the fuel under keyFuel, so the fuel getter can read it back.
         */
        fun TariffFuelFragment(fuel: FuelType): TariffFuelFragment = TariffFuelFragment().apply {
            arguments = bundleOf(
                keyFuel to fuel
            )
        }
    }
    //endregion
}
