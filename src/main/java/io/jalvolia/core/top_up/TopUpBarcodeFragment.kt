/*
 * Shows the in-store payment screen, with a translated explanation and a barcode image, for one
 * fuel type and meter number. Callers build the fragment's arguments with bundle(). The fragment
 * reads those arguments directly for the message text. The view model reads the same keys through
 * its SavedStateHandle to request the barcode. The image stays hidden until the view model emits a
 * bitmap.
 */
package io.jalvolia.core.top_up

import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.databinding.FragmentPayInStoreBarcodeBinding
import io.jalvolia.core.utilities.extensions.materialColor
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.utils.MeterPan
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpBarcodeFragment : Hilt_TopUpBarcodeFragment(R.layout.fragment_pay_in_store_barcode) {

    /**
     * bundle() and both sets of readers use these keys. If a key is missing, checkNotNull throws
     * IllegalStateException.
     */
    companion object {
        private const val KeyFuel = "Fuel"
        private const val KeyMeterNumber = "MeterNumber"

        /**
         * From API 33 this uses the typed getSerializable. Older versions use the deprecated
         * untyped call with a safe cast, so a value of the wrong type becomes null and
         * checkNotNull throws.
         */
        @Suppress("DEPRECATION")
        private fun getFuel(fragment: Fragment): FuelType =
            checkNotNull(
                if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    fragment.requireArguments().getSerializable(KeyFuel, FuelType::class.java)
                } else {
                    fragment.requireArguments().getSerializable(KeyFuel) as? FuelType
                }
            )

        /**
         * Used by TopUpBarcodeViewModel, whose SavedStateHandle is filled from this fragment's
         * arguments.
         */
        fun getFuel(handle: SavedStateHandle): FuelType = checkNotNull(handle.get(KeyFuel))

        /**
         * Same version split as getFuel, but reads MeterPan as a Parcelable.
         */
        @Suppress("DEPRECATION")
        private fun getMeterNumber(fragment: Fragment): MeterPan =
            checkNotNull(
                if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    fragment.requireArguments().getParcelable(KeyMeterNumber, MeterPan::class.java)
                } else {
                    fragment.requireArguments().getParcelable(KeyMeterNumber) as? MeterPan
                }
            )

        fun getMeterNumber(handle: SavedStateHandle): MeterPan =
            checkNotNull(handle.get(KeyMeterNumber))

        /**
         * The readers expect FuelType to be stored as a Serializable and MeterPan as a Parcelable.
         */
        fun bundle(fuel: FuelType, meterNumber: MeterPan) =
            bundleOf(
                KeyFuel to fuel,
                KeyMeterNumber to meterNumber
            )
    }

    @Inject
    lateinit var translation: Translation

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The morph animation is drawn inside the nav host view. All container colours use the
        // theme's colorSurface.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            setAllContainerColors(
                this@TopUpBarcodeFragment.materialColor(com.google.android.material.R.attr.colorSurface)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is kept only in local scope, so nothing holds the view after it is
        // destroyed.
        val binding = FragmentPayInStoreBarcodeBinding.bind(view)
        binding.setupText()
        binding.setupBarcode()
    }

    // endregion Overrides
    // region Binding

    private fun FragmentPayInStoreBarcodeBinding.setupText() {
        // The "fuel" placeholder is replaced first, then "account", in the translated template.
        message.text = translation.payInStore.barcodeExplanation.replacePlaceholder(
            placeholder = "fuel",
            newValue = getFuel(this@TopUpBarcodeFragment).getName(translation.common)
        ).replacePlaceholder(
            placeholder = "account",
            newValue = getMeterNumber(this@TopUpBarcodeFragment).value
        )
    }

    private fun FragmentPayInStoreBarcodeBinding.setupBarcode() {
        // A delegate local to this method. The first access inside the coroutine creates or reuses
        // the fragment-scoped view model.
        val model by viewModels<TopUpBarcodeViewModel>()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            // collectLatest drops work for a superseded bitmap.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.barcode.collectLatest { barcode ->
                    this@setupBarcode.barcode.isVisible = barcode != null
                    if (barcode != null) this@setupBarcode.barcode.setImageBitmap(barcode)
                }
            }
        }

        barcode.contentDescription = translation.payInStore.barcode
    }

    // endregion Binding
}
