package io.jalvolia.core.payment_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.ViewAddressInputBinding
import io.jalvolia.core.utilities.extensions.resetErrorOnTextChanged
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.top_up.InitTopUpRequest
import javax.inject.Inject

@AndroidEntryPoint
class AddressInputView(
    context: Context,
    attrs: AttributeSet?,
) : Hilt_AddressInputView(context, attrs) {

    @Inject
    lateinit var translation: Translation

    /**
     * Inflated with this as the parent, so the fields are attached directly under this
     * LinearLayout.
     */
    private val binding = ViewAddressInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Skipped in the layout editor preview, so the lateinit translation is only read at
        // runtime.
        if (!isInEditMode) {
            setupHints(binding)
            setupErrorReset(binding)
        }
    }

    private fun setupHints(viewBinding: ViewAddressInputBinding) {
        viewBinding.address1Layout.hint = translation.address.addressLine1
        viewBinding.address2Layout.hint = translation.address.addressLine2
        viewBinding.address3Layout.hint = translation.address.addressLine3
        viewBinding.cityLayout.hint = translation.address.city
        viewBinding.postalCodeLayout.hint = translation.address.postalCode
    }

    private fun setupErrorReset(viewBinding: ViewAddressInputBinding) {
        viewBinding.address1Layout.resetErrorOnTextChanged()
        viewBinding.address2Layout.resetErrorOnTextChanged()
        viewBinding.address3Layout.resetErrorOnTextChanged()
        viewBinding.cityLayout.resetErrorOnTextChanged()
        viewBinding.postalCodeLayout.resetErrorOnTextChanged()
    }

    fun setAddress(addressLine: String, city: String, postalCode: String) {
        binding.address1.setText(addressLine)
        binding.city.setText(city)
        binding.postalCode.setText(postalCode)
    }

    fun getAddress(): InitTopUpRequest.PaymentData.BillingAddress? {
        var allFilled = true
        if (binding.address1.text!!.isEmpty()) {
            allFilled = false
            binding.address1Layout.error = translation.address.enterAddress
        }
        if (binding.city.text!!.isEmpty()) {
            allFilled = false
            binding.cityLayout.error = translation.address.enterCity
        }
        if (binding.postalCode.text!!.isEmpty()) {
            allFilled = false
            binding.postalCodeLayout.error = translation.address.enterPostalCode
        }
        return if (allFilled) {
            InitTopUpRequest.PaymentData.BillingAddress(
                binding.address1.text!!.toString(),
                binding.address2.text!!.toString(),
                binding.address3.text!!.toString(),
                binding.city.text!!.toString(),
                binding.postalCode.text!!.toString(),
            )
        } else {
            null
        }
    }

}
