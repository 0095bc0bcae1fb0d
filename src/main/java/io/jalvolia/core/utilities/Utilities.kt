/*
 * A stateless toolbox of helpers for calendar checks and period boundaries, number formatting for
 * consumption values, and launching web pages, PDFs, shares, mail, phone and social apps through
 * intents. The date helpers work on java.util.Calendar in the default time zone and locale, and
 * the string-based ones parse input through EliqDateTimeFormatter first. The formatters share one
 * rule: an explicit fractions argument wins, and otherwise the number of decimals is picked from
 * the size of the value. Link opening goes through a chain: openTarget or openWeb, then
 * openWebBrowser, then a Custom Tab or a plain ACTION_VIEW. Failures at the end of that chain show
 * a general error dialog or a toast.
 */
package io.jalvolia.core.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.eliqmodels.TargetType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.utils.Cost
import io.jalvolia.utils.Energy
import io.jalvolia.utils.getPackageInfoCompat
import io.jalvolia.utils.queryIntentActivitiesCompat
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToLong

object Utilities {

	/**
	 * Fixed user-agent string exposed as a compile-time constant for callers to pass to web
	 * clients.
	 */
	const val USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

	fun hideProgress(view: View) {
		// Looks up the progress bar by id inside the given view; if the layout has none, the safe
		// call makes this a no-op.
		view.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
	}

	fun showProgress(view: View) {
		view.findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
	}

	/**
	 * True when the date's day equals the actual maximum for its month, e.g. 28 February in a
	 * non-leap year or 30 April.
	 */
	fun isLastDayOfMonth(date: Date): Boolean {
		val calendar = Calendar.getInstance()
		calendar.time = date

		val maxDay: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
		val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

		return day == maxDay
	}

	fun isDateInCurrentWeek(date: Date): Boolean {
		val calendar = Calendar.getInstance()
		calendar.time = date
		// Both calendars are moved to the Monday of their own week, so any day of the same week
		// lands on the same Monday. Week number, year and day of year must then all agree. Which
		// days form a week follows Calendar's default-locale rules.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
		val currentCalendar: Calendar = Calendar.getInstance()
		currentCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
		val currentWeekNum = currentCalendar.get(Calendar.WEEK_OF_YEAR)
		val weekNum = calendar.get(Calendar.WEEK_OF_YEAR)
		return weekNum == currentWeekNum
				&& calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
				&& calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
	}

	fun isDateInCurrentMonth(date: Date): Boolean {
		val calendar = Calendar.getInstance()
		calendar.time = date

		val currentCalendar: Calendar = Calendar.getInstance()

		val currentMonthNum = currentCalendar.get(Calendar.MONTH)
		val monthNum = calendar.get(Calendar.MONTH)

		return monthNum == currentMonthNum
				&& calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
	}

	/**
	 * Blank or unparseable strings give false instead of throwing; otherwise it is the same
	 * month-and-year comparison as the Date overload.
	 */
	fun isDateInCurrentMonth(dateString: String): Boolean {
		if (dateString.isBlank())
			return false
		val date = EliqDateTimeFormatter.getFormattedDateObject(dateString) ?: return false

		val calendar = Calendar.getInstance()
		calendar.time = date

		val currentCalendar: Calendar = Calendar.getInstance()

		val currentMonthNum = currentCalendar.get(Calendar.MONTH)
		val monthNum = calendar.get(Calendar.MONTH)

		return monthNum == currentMonthNum
				&& calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
	}

	/**
	 * Only the calendar year is compared, so any parsed date from 1 January to 31 December of this
	 * year gives true.
	 */
	fun isDateInCurrentYear(dateString: String): Boolean {
		if (dateString.isBlank())
			return false
		val date = EliqDateTimeFormatter.getFormattedDateObject(dateString) ?: return false

		val calendar = Calendar.getInstance()
		calendar.time = date

		val currentCalendar = Calendar.getInstance()

		val currentYearNum = currentCalendar.get(Calendar.YEAR)
		val yearNum = calendar.get(Calendar.YEAR)

		return yearNum == currentYearNum
	}

	/**
	 * Returns midnight of this week's Monday shifted by addDay days, e.g. addDay = 7 gives next
	 * Monday. If the formatter returns null, it falls back to the current instant, not to a week
	 * boundary.
	 */
	fun getCurrentStartWeekDate(addDay: Int = 0): Date {
		val calendar: Calendar = Calendar.getInstance()
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MINUTE, 0)
		// HOUR and HOUR_OF_DAY are both cleared. Because HOUR_OF_DAY is set last, Calendar
		// resolves the time of day from it, which gives 00:00 whatever the AM/PM field held.
		calendar.set(Calendar.HOUR, 0)
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.add(Calendar.DAY_OF_YEAR, addDay)
		return EliqDateTimeFormatter.getFormattedDateObject(calendar.time) ?: Date()
	}

	fun getEndWeekDate(date: Date, addDay: Int = 0): String {
		val calendar = Calendar.getInstance()
		calendar.time = date
		// Jumps to the Sunday that Calendar assigns to the date's week, which depends on the
		// default locale's first day of week. The result is returned as a formatted string at
		// midnight, shifted by addDay.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.HOUR, 0)
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.add(Calendar.DAY_OF_YEAR, addDay)

		return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
	}

	/**
	 * Midnight on 1 January of the date's year, returned as a string produced by
	 * EliqDateTimeFormatter.getFormattedDateTime.
	 */
	fun getStartYearDate(date: Date): String {
		val calendar = Calendar.getInstance()
		calendar.time = date
		calendar.set(Calendar.MONTH, Calendar.JANUARY)
		calendar.set(Calendar.DAY_OF_MONTH, 1)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.HOUR, 0)
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
	}

	fun getStartMonthDate(date: Date): String {
		val calendar = Calendar.getInstance()
		calendar.time = date
		calendar.set(Calendar.DAY_OF_MONTH, 1)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.HOUR, 0)
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
	}

	/**
	 * Same month-start computation as getStartMonthDate, but returns the raw Date without passing
	 * it through the formatter.
	 */
	fun getStartMonthDateObject(date: Date): Date {
		val calendar = Calendar.getInstance()
		calendar.time = date
		calendar.set(Calendar.DAY_OF_MONTH, 1)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.HOUR, 0)
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		return calendar.time
	}

	fun getCurrentStartMonthDate(): LocalDateTime {
		return LocalDate.now().withDayOfMonth(1).atStartOfDay()
	}

	fun getCurrentEndMonthDate(): LocalDateTime {
		val date = LocalDate.now()
		// This is the start of the last day, not the end of the month. In a 30-day month it
		// returns the 30th at 00:00, so a range ending here leaves out that whole last day.
		return date.withDayOfMonth(date.lengthOfMonth()).atStartOfDay()
	}

	/**
	 * Gets a percent change
	 *
	 * @param startValue Starting Value
	 * @param endValue   Ending Value
	 * @return Percent change, 10 == 10% increase, -10 == 10% decrease
	 */
	fun getPercentChange(startValue: Double, endValue: Double): Long {
		val percent: Double
		val difference = endValue - startValue

		// Worked cases: start 50, end 75 gives 25 / 50 * 100 = 50. Start 0, end 5 gives 100. Start
		// -10, end -5 gives 0, because a non-positive start is never used as a divisor.
		if (startValue > 0) {
			percent = difference / startValue * 100
		} else if (endValue <= 0) {
			// No positive start and no positive end: treated as no change
			percent = 0.0
		} else {
			percent = 100.0
		}

		// A non-finite result, such as an infinite endValue with a positive start, is reported as
		// no change.
		if (percent.isNaN() || percent.isInfinite()) {
			return 0
		}

		// Rounds half up to a whole percent, e.g. 12.5 becomes 13.
		return percent.roundToLong()
	}

	/**
	 * Dispatches on the unit. CO2 goes to the plain number formatter, so it gets no unit suffix
	 * and defaults to 0 decimals. VOLUME ignores the fractions argument.
	 */
	fun getFormattedValue(value: Double, unit: ConsumptionUnit, res: Resources, fractions: Int? = null): String {
		return when (unit) {
			ConsumptionUnit.COST -> getCurrencyFormattedValue(value, fractions)
			ConsumptionUnit.ENERGY -> getEnergyFormattedValue(value, fractions, res)
			ConsumptionUnit.CO2 -> getFormattedValue(value, fractions)
			ConsumptionUnit.VOLUME -> getVolumeFormattedValue(value, res)
		}
	}

	fun getCurrencyFormattedValue(cost: Cost): String {
		return getCurrencyFormattedValue(cost.amount, null)
	}

	/**
	 * Uses the default locale's currency layout but always with FALLBACK_CURRENCY. With no
	 * explicit fractions, 100 or more shows no decimals and anything smaller shows up to 2. There
	 * is no abs here, so -500 still gets 2 decimals.
	 */
	fun getCurrencyFormattedValue(value: Double, fractions: Int? = null): String {
		val currencyFormat = NumberFormat.getCurrencyInstance()
		currencyFormat.currency = FALLBACK_CURRENCY
		currencyFormat.maximumFractionDigits = fractions ?: when {
			value >= 100 -> 0
			else -> 2
		}
		return currencyFormat.format(value)
	}

	fun getEnergyFormattedValue(value: Energy, fractions: Int? = null, resources: Resources, locale: Locale = Locale.getDefault()): String {
		return getEnergyFormattedValue(value.kWh, fractions, resources, locale)
	}

	/**
	 * Decimal count shrinks as the value grows: 5.678 gives "5.68", 56.78 gives "56.8" and 567.8
	 * gives "568". The localized energy unit string is then appended after a space.
	 */
	fun getEnergyFormattedValue(value: Double, fractions: Int? = null, resources: Resources, locale: Locale = Locale.getDefault()): String {
		val formatter = NumberFormat.getInstance(locale)

		formatter.maximumFractionDigits = fractions ?: when {
			value < 10 -> 2
			value < 100 -> 1
			else -> 0
		}

		return formatter.format(value) + " " + resources.getString(R.string.energyUnit)
	}

	/**
	 * Same magnitude-based decimals as the energy formatter, but callers cannot override them; the
	 * localized volume unit is appended.
	 */
	private fun getVolumeFormattedValue(value: Double, res: Resources): String {
		val formatter = NumberFormat.getInstance(Locale.getDefault())

		formatter.maximumFractionDigits = when {
			value < 10 -> 2
			value < 100 -> 1
			else -> 0
		}

		return formatter.format(value) + " " + res.getString(R.string.volumeUnit)
	}

	/**
	 * Same decimal rule as the energy formatter, with a literal "kg" suffix instead of a resource
	 * string.
	 */
	fun getCO2FormattedValue(value: Double, fractions: Int? = null, locale: Locale = Locale.getDefault()): String {
		val formatter = NumberFormat.getInstance(locale)

		formatter.maximumFractionDigits = fractions ?: when {
			value < 10 -> 2
			value < 100 -> 1
			else -> 0
		}

		val unit = "kg"

		return formatter.format(value) + " $unit"
	}

	fun getFormattedValue(value: Double, fractions: Int? = null, locale: Locale = Locale.getDefault()): String {
		val formatter = NumberFormat.getInstance(locale)

		// With no fractions the value is rounded to an integer. With fractions n, both minimum and
		// maximum are n, so 3.1 with n = 2 prints "3.10" (using the locale's separator).
		formatter.maximumFractionDigits = fractions ?: 0
		fractions?.let { formatter.minimumFractionDigits = it }

		return formatter.format(value)
	}

	/**
	 * Gets formatted value, defaults:
	 *
	 * Cost: Value < 100 ? 2 fractions : 0 fractions
	 * Other units: Value >= 100 ? 0 fractions : 0 < Value < 0.1 ? 2 fractions : 1 fraction
	 */
	fun getFormattedValue(value: Double, fractions: Int? = null, unit: ConsumptionUnit, locale: Locale = Locale.getDefault()): String {
		val formatter = NumberFormat.getInstance(locale)

		// For example, 0.05 energy gives 2 decimals, 42.37 gives "42.4" and 42.37 cost gives
		// "42.37". Only the maximum is set, so trailing zeros are dropped.
		formatter.maximumFractionDigits = fractions ?: getFractions(value, unit)

		return formatter.format(value)
	}

	fun getFractions(value: Double, unit: ConsumptionUnit): Int {
		// Thresholds compare the absolute value, so -150 also gets 0 decimals. Exactly 0 falls
		// into the 1-decimal branch because of the "> 0" test.
		val absValue = abs(value)
		return when (unit) {
			ConsumptionUnit.COST -> {
				when {
					absValue >= 100 -> 0
					else -> 2
				}
			}
			else -> {
				when {
					absValue >= 100 -> 0
					absValue < 0.1 && absValue > 0 -> 2
					else -> 1
				}
			}
		}
	}

	fun openWeb(context: Context, url: String, title: String, shareUrl: String? = null, fileName: String? = null) {
		// Only URLs that end in .pdf and start with the pdfPreview resource text go to the in-app
		// WebViewActivity. Everything else takes the browser path with URL guessing on.
		if (url.endsWith(".pdf", ignoreCase = true)
			&& url.startsWith(context.getString(R.string.pdfPreview)))
		{
			val intent = Intent(context, WebViewActivity::class.java)
			intent.putExtra("url", url)
			if (shareUrl != null)
				intent.putExtra("shareUrl", shareUrl)
			intent.putExtra("title", title)
			// fileName is put even when null, unlike shareUrl, so the receiving activity always
			// finds the key.
			intent.putExtra("fileName", fileName)
			context.startActivity(intent)
		} else
			openWebBrowser(context, url)
	}

	fun openPdf(context: Context, urlToOpen: String, fileName: String? = null, screenTitle: String) {
		// A .pdf URL is formatted into the pdfPreview resource before openWeb sees it, and the
		// untouched URL travels along as shareUrl. Non-PDF URLs pass through unchanged.
		val url = if (urlToOpen.endsWith(".pdf", ignoreCase = true)) {
			context.getString(R.string.pdfPreview, urlToOpen)
		} else urlToOpen

		openWeb(context, url, screenTitle, urlToOpen, fileName)
	}

	private fun saveToFile(inputStream: InputStream, filePath: String, fileName: String): File {
		// Writes into filePath/fileName, replacing any existing file with that name. Both streams
		// are closed by use blocks, even if the copy throws.
		val file = File(filePath, fileName)
		inputStream.use { input ->
			val output = FileOutputStream(file)
			output.use { output ->
				input.copyTo(output)
			}
			input.close()
		}
		return file
	}

	fun openPDFContent(context: Context, inputStream: InputStream, fileName: String?) {
		// Prefers external cache storage and falls back to internal cache when it is unavailable.
		// The file name falls back to the app name, so PDFs opened without a name overwrite one
		// another.
		val cacheDir = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
		val baseName = if (fileName.isNotNullAndEmpty()) fileName else context.getString(R.string.app_name)
		val pdfFileName = "$baseName.pdf"

		val pdfFile = saveToFile(inputStream, cacheDir, pdfFileName)
		// The file is exposed through a FileProvider content URI, and the read grant on the intent
		// lets the chosen viewer app open it.
		val pdfUri: Uri = FileProvider.getUriForFile(context, "io.jalvolia.myje.provider", pdfFile)
		val intent = Intent(Intent.ACTION_VIEW)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		intent.setDataAndType(pdfUri, "application/pdf")
		context.startActivity(Intent.createChooser(intent, ""))
	}

	/**
	 * Share a saved pdf file
	 */
	private fun sharePdf(context: Context, pathToFile: String, fileName: String) {
		// Read and write URI grants are added before the chooser so the receiving app can access
		// the provider-backed stream.
		val share = Intent()
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		share.action = Intent.ACTION_SEND

		val file = File(pathToFile, fileName)
		share.type = "application/*"
		share.putExtra(Intent.EXTRA_STREAM, uriFromFile(context, file))
		context.startActivity(Intent.createChooser(share, null))
	}

	private fun uriFromFile(context: Context, file: File): Uri {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			FileProvider.getUriForFile(
				context,
				"io.jalvolia.myje.provider", file
			)
		} else {
			Uri.fromFile(file)
		}
	}

	fun shareUrl(context: Context, url: String) {
		val share = Intent()
		share.action = Intent.ACTION_SEND
		share.putExtra(Intent.EXTRA_TEXT, url)
		share.type = "text/plain"
		context.startActivity(Intent.createChooser(share, null))
	}

	/**
	 * Try to fix a user entered url
	 */
	fun openWebBrowser(context: Context, url: String, guessUrl: Boolean = true) {
		val urlToOpen = if (guessUrl) {
			// If URLUtil.guessUrl yields null, the raw input is used as given.
			URLUtil.guessUrl(url) ?: url
		} else
			url

		openWebBrowser(context, Uri.parse(urlToOpen))
	}

	/**
	 * Use CustomTab browser if available, otherwise fallsback to external
	 */
	private fun openWebBrowser(context: Context, uri: Uri) {

		// Every failure while building or launching, including a missing handler for the plain
		// ACTION_VIEW, ends in the general error dialog.
		try {
			val builder = CustomTabsIntent.Builder()

			val params = CustomTabColorSchemeParams.Builder()
				.setToolbarColor(
					ContextCompat.getColor(
						context,
						R.color.webToolbarColor
					)
				)
				.build()

			builder.setDefaultColorSchemeParams(params)
			val customTabsIntent = builder.build()

			val packageManager = context.packageManager
			// Check chrome custom tabs
			val activityList = packageManager.queryIntentActivitiesCompat(customTabsIntent.intent)

			if (activityList.isEmpty()) {
				context.startActivity(Intent(Intent.ACTION_VIEW, uri))
			} else {
				customTabsIntent.launchUrl(context, uri)
			}
		} catch (e: java.lang.Exception) {
			DialogFactory.buildGeneralErrorDialog(context).show()
		}
	}

	fun openExternalBrowser(context: Context, url: String) {
		val uri = Uri.parse(URLUtil.guessUrl(url) ?: url)
		openExternalBrowser(context, uri)
	}

	fun openExternalBrowser(context: Context, uri: Uri) {
		try {
			val intent = Intent(Intent.ACTION_VIEW).apply {
				data = uri
			}

			// With no app able to view the URI, it falls back to the Custom Tab path, which shows
			// its own error dialog if that fails too.
			if (intent.resolveActivity(context.packageManager) != null) {
				context.startActivity(intent)
			} else {
				openWebBrowser(context, uri)
			}
		} catch (e: Exception) {
			DialogFactory.buildGeneralErrorDialog(context).show()
		}
	}

	fun openTarget(context: Context, targetType: TargetType, url: String) {
		// WEB_VIEW links open without URL guessing, and any other target type is silently ignored.
		when (targetType) {
			TargetType.WEB_VIEW -> openWebBrowser(context, url, false)
			TargetType.BROWSER -> openExternalBrowser(context, url)
			TargetType.PHONE -> openPhone(context, url)
			TargetType.EMAIL -> openEmail(url, context)
			else -> {}
		}
	}

	fun isNullValueArray(list: List<Any?>): Boolean {
		// True for an empty list as well as for a list that holds only nulls.
		return list.filterNotNull().isEmpty()
	}

	// open 'My Home' profile
	fun openHomeProfile(context: Context) {
		val intent = Intent(context, HomeProfileActivity::class.java)
		context.startActivity(intent)
	}

	// split phone number separating the "(xxx)" for display purposes
	fun splitPhoneNumberAndHint(text: String): Pair<String, String> {
		// Splits at the first opening parenthesis and keeps everything before it, spaces included.
		// "ab (cd)" gives ("ab ", "(cd)"), and input without "(" gives (text, "").
		val index = text.indexOf("(")
		if (index != -1) {
			val phoneNo = text.substring(0, index)
			val hint = text.substring(index)
			return Pair(phoneNo, hint)
		} else {
			return Pair(text, "")
		}
	}

	private val EMAIL_ADDRESS = Pattern.compile(
		"[a-zA-Z0-9+._%\\-']{1,256}" +
				"[@]" +
				"[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
				"([.][a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
	)

	fun isEmailValid(username: String): Boolean {
		return EMAIL_ADDRESS.matcher(username).matches()
	}

	fun openEmail(mailto: String, context: Context) {
		val intent = Intent(Intent.ACTION_SENDTO)
		intent.data = Uri.parse("mailto:$mailto")
		// With no mail app installed, the exception's localized message is shown as a short toast
		// instead of crashing.
		try {
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
		}
	}

	fun openLinkedin(context: Context, link: String) {
		try {
			// The package lookup serves only as a presence check; its result is not used. Any
			// exception from it or from the launch falls through to openWeb with the app name as
			// title.
			context.packageManager.getPackageInfoCompat("com.linkedin.android")
			val uri = Uri.parse(link)
			val linkedInIntent = Intent(Intent.ACTION_VIEW, uri)
			linkedInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(linkedInIntent)
		} catch (e: Exception) {
			try {
				openWeb(context, link, context.getString(R.string.app_name))
			} catch (e: Exception) {
				Toast.makeText(context, "Could not open Linkedin. ${e.message}", Toast.LENGTH_LONG).show()
			}
		}
	}

	fun openInstagram(context: Context, link: String) {
		try {
			context.packageManager.getPackageInfoCompat("com.instagram.android")
			val uri = Uri.parse(link)
			val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
			instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(instagramIntent)
		} catch (e: Exception) {
			try {
				openWeb(context, link, context.getString(R.string.app_name))
			} catch (e: Exception) {
				Toast.makeText(context, "Could not open Instagram. ${e.message}", Toast.LENGTH_LONG).show()
			}
		}
	}

	/**
	 * Opens the facebook app if it is downloaded on the user's device
	 * Otherwise it redirects the user to the browser
	 */
	fun openFacebook(context: Context, link: String) {
		try {
			context.packageManager.getPackageInfoCompat("com.facebook.katana")
			val fbLink = Uri.parse("fb://facewebmodal/f?href=$link")
			val fbIntent = Intent(Intent.ACTION_VIEW, fbLink)
			fbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(fbIntent)
		} catch (e: Exception) {
			try {
				openWeb(context, link, context.getString(R.string.app_name))
			} catch (e: Exception) {
				Toast.makeText(context, "Could not open facebook. ${e.message}", Toast.LENGTH_LONG).show()
			}
		}
	}

	fun openTwitter(context: Context, link: String) {
		try {
			context.packageManager.getPackageInfoCompat("com.twitter.android")
			val uri = Uri.parse(link)
			val twitterIntent = Intent(Intent.ACTION_VIEW, uri)
			twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(twitterIntent)
		} catch (e: Exception) {
			try {
				openWeb(context, link, context.getString(R.string.app_name))
			} catch (e: Exception) {
				Toast.makeText(context, "Could not open twitter. ${e.message}", Toast.LENGTH_LONG).show()
			}
		}
	}

	fun openPhone(context: Context, phoneNumber: String) {
		// ACTION_DIAL only fills in the dialer and places no call. No exception is caught here, so
		// a missing dialer reaches the caller.
		val intent = Intent(Intent.ACTION_DIAL).apply {
			data = Uri.parse("tel:$phoneNumber")
		}
		context.startActivity(intent)
	}

	fun isToday(date: Date): Boolean {
		return DateUtils.isToday(date.time)
	}

	fun isYesterday(date: Date): Boolean {
		// Adding one day makes yesterday's timestamp fall on today; isTomorrow subtracts a day the
		// same way.
		return DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
	}

	fun isTomorrow(date: Date): Boolean {
		return DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)
	}

	/**
	 * This method converts dp unit to equivalent pixels, depending on device density.
	 *
	 * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
	 * @return A float value to represent Pixels equivalent to dp according to device
	 */
	fun dpToPx(dp: Float): Float {
		// Uses the system display metrics rather than a context's resources. At density 2.0, 8 dp
		// becomes 16 px.
		val displayMetrics = Resources.getSystem().displayMetrics
		return (dp * displayMetrics.density)
	}

	fun localDateTimeToCalendar(localDateTime: LocalDateTime): Calendar {
		val calendar = Calendar.getInstance()
		// clear() zeroes every field, including milliseconds, before the set call. Calendar months
		// are zero-based, hence the -1. Sub-second precision of the LocalDateTime is dropped, and
		// the default time zone applies.
		calendar.clear()
		calendar.set(localDateTime.year,
			localDateTime.monthValue - 1,
			localDateTime.dayOfMonth,
			localDateTime.hour,
			localDateTime.minute,
			localDateTime.second)

		return calendar
	}
}
