/*
 * A Hilt-injected card view showing the balance of one fuel type. Construction fixes everything
 * that depends only on the fuel: header, icon, warning background and the top-up and view-payments
 * callbacks. setData can be called afterwards, and again, to fill in balance, update time and
 * message and to switch between normal and warning styling.
 */
package io.jalvolia.core.main_menu.ui.home.cards.balance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.consumption.model.getTopUpIcon
import io.jalvolia.core.databinding.HomeCardBalanceBinding
import io.jalvolia.core.main_menu.ui.home.data.GetHomeBalanceCardsUseCase
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import javax.inject.Inject

@AndroidEntryPoint
class HomeCardBalance(
    context: Context,
    fuelType: FuelType,
    onTopUpClick: (fuelType: FuelType) -> Unit,
    onViewPaymentsClick: (fuelType: FuelType) -> Unit,
) : Hilt_HomeCardBalance(context) {
    /**
     * The init block below reads this, so it relies on Hilt injecting the view during the
     * superclass constructor, which runs before that block.
     */
    @Inject
    lateinit var translation: Translation

    /**
     * Inflating with this as parent attaches the card layout directly inside this view.
     */
    private val binding = HomeCardBalanceBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // The "fuel" placeholder in the header template is replaced by the fuel's translated name.
        binding.header.text =
            translation.balance.header.replacePlaceholder("fuel", fuelType.getName(translation.common))
        binding.info.contentDescription = translation.balance.balanceInformation
        binding.icon.setImageResource(fuelType.getTopUpIcon())

        // Set once here because the tint does not depend on the data; setData only toggles the
        // warning's visibility.
        binding.messageWarning.background = warningBackground()

        binding.topUp.text = translation.common.topUp
        binding.topUp.setOnClickListener {
            onTopUpClick(fuelType)
        }

        binding.viewPayments.text = translation.balance.viewPayments
        binding.viewPayments.setOnClickListener {
            onViewPaymentsClick(fuelType)
        }
    }

    /**
     * A translucent fill of the warning color: 0.1 * 255 = 25.5, truncated to alpha 25 out of 255,
     * about 10% opacity.
     */
    private fun warningBackground() = ColorDrawable(ContextCompat.getColor(context, R.color.balanceWarning)).apply {
        alpha = (0.1 * 255).toInt()
    }

    fun setData(
        data: GetHomeBalanceCardsUseCase.Data,
        onInfoClick: () -> Unit,
    ) {
        // Each call replaces the previous info listener, so only the latest onInfoClick is
        // invoked.
        binding.info.setOnClickListener {
            onInfoClick()
        }

        // A null balance or update time hides its view instead of showing empty text.
        binding.balance.isVisible = data.balance != null
        binding.balance.text = data.balance
        binding.balance.setTextColor(balanceTextColor(data))

        binding.updated.isVisible = data.updated != null
        binding.updated.text = data.updated

        binding.topUp.isVisible = data.showTopUpButton

        // Exactly one of the two message views is visible, and both get the same text, so the
        // warning flag only picks the styling.
        binding.messageNormal.isVisible = !data.isWarning
        binding.messageNormal.text = data.message

        binding.messageWarning.isVisible = data.isWarning
        binding.messageWarning.text = data.message
    }

    /**
     * Warnings use the fixed warning color; otherwise the theme's colorOnSurface is used, with
     * black if the attribute does not resolve.
     */
    private fun balanceTextColor(data: GetHomeBalanceCardsUseCase.Data): Int = if (data.isWarning) {
        ContextCompat.getColor(context, R.color.balanceWarning)
    } else {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, Color.BLACK)
    }
}
