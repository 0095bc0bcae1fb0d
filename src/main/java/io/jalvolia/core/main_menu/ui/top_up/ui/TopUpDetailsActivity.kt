/*
 * A screen that shows the details of one completed top-up payment. The details are passed as a
 * Parcelable extra. Build an intent with the companion's intent() so the extra is present.
 * onCreate inflates the layout and fills every label from the translations and those details. The
 * top-up code is shown without its original spaces, regrouped into blocks of five characters.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.databinding.ActivityTopUpDetailsBinding
import io.jalvolia.core.main_menu.ui.top_up.data.GetTransactionsUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal class TopUpDetailsActivity : BaseActivity() {
	/**
	 * A null value means this screen reports no trackable screen.
	 */
	override val trackableScreen = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = ActivityTopUpDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setBackArrow()
		hideNotificationIcon()
		title = translation.topUp.paymentDetails
		setupLabels(binding)
	}

	private fun setupLabels(binding: ActivityTopUpDetailsBinding) {
		with(binding) {
			message.text = translation.topUp.detailsSuccessMessage
				.replacePlaceholder("fuel", details.fuel.getName(translation))
				.replacePlaceholder("meter", details.meterNumber)
				.replacePlaceholder("amount", Utilities.getCurrencyFormattedValue(details.amount))
			amountLabel.text = translation.topUp.paymentAmount
			amount.text = Utilities.getCurrencyFormattedValue(details.amount)
			dateLabel.text = translation.topUp.paymentDate
			// Formats the date in the locale's short style, so the same date can look different
			// between locales.
			date.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(details.date)
			topUpCodeLabel.text = translation.topUp.topUpCode
			topUpCode.text = details.topUpCode.formatTopUpCode()
			paymentReferenceLabel.text = translation.topUp.paymentReference
			paymentReference.text = details.paymentReference
		}
	}

	/**
	 * This getter reads the intent on every access and is not cached. The !! throws if the
	 * activity was started without the extra.
	 */
	private val details: GetTransactionsUseCase.Item.Details
		get() = if (Build.VERSION.SDK_INT >= 33) {
			// From API 33 the typed overload is used. Older versions use the deprecated call with
			// a safe cast.
			intent.getParcelableExtra(DETAILS, GetTransactionsUseCase.Item.Details::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra<Parcelable>(DETAILS) as? GetTransactionsUseCase.Item.Details
		}!!

	companion object {
		private const val DETAILS = "Details"

		fun intent(context: Context, details: GetTransactionsUseCase.Item.Details): Intent =
			Intent(context, TopUpDetailsActivity::class.java).apply { putExtra(DETAILS, details) }
	}
}

/**
 * Strips every space before regrouping. For example, "12345 67890123" becomes "1234567890123", and
 * addSeparators then gives "12345 67890 123".
 */
private fun CharSequence.formatTopUpCode() = StringBuilder()
	.apply {
		this@formatTopUpCode.forEach {
			if (it != ' ') append(it)
		}
	}
	.addSeparators()

private fun CharSequence.addSeparators() = StringBuilder()
	.apply {
		this@addSeparators.forEachIndexed { index, char ->
			if (index % 5 == 0 && index != 0) append(' ')
			append(char)
		}
	}
