/*
 * Formats and parses dates for display and API use through one shared object. String overloads
 * first parse the local yyyy-MM-dd'T'HH:mm:ss form with getFormattedDateObject and return the
 * input unchanged when parsing fails. Numeric patterns use the device locale, while patterns with
 * month or weekday names use longDatesLocale. Each formatter property builds a new
 * SimpleDateFormat on every access, so no formatter instance is shared between calls.
 */
package io.jalvolia.core.utilities

import android.annotation.SuppressLint
import android.os.Build
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.toLegacyDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object EliqDateTimeFormatter {
    /**
     * Captured once when the object is initialised, so later device locale changes are not seen
     * here.
     */
    private val locale = Locale.getDefault()
    private val translationLocale = "en-GB".split("-")
    private const val dayMonthYearNameFullPattern = "dd MMMM yyyy"
    /**
     * Both parts of en-GB are non-blank, so this resolves to English (United Kingdom), and the
     * device locale is used only if a part is blank. The property is public and mutable, and the
     * getters below read it on each access, so reassigning it changes later output.
     */
    var longDatesLocale: Locale = translationLocale.let {
        if (!it.firstOrNull().isNullOrBlank() && !it.lastOrNull().isNullOrBlank()) {
            Locale(it.first(), it.last())
        } else {
            locale
        }
    }



    /**
     * The X letter gives an offset such as +01:00 and is supported from API 24; older versions use
     * Z, which gives +0100.
     */
    @get:SuppressLint("ConstantLocale")
    private val timeZoneFormatter: SimpleDateFormat
        get() = SimpleDateFormat(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                "yyyy-MM-dd'T'HH:mm:ssXXX"
            } else {
                "yyyy-MM-dd'T'HH:mm:ssZZZ"
            },
            locale,
        )

    private val fullDateTimeFormatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)

    private val apiDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * LLLL gives the standalone month name, the form used when the name appears without a day.
     */
    private val monthNameFullFormatter: SimpleDateFormat
        get() = SimpleDateFormat("LLLL", longDatesLocale)

    private
    val yearFormatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy", longDatesLocale)

    private
    val monthYearNameFullFormatter: SimpleDateFormat
        get() = SimpleDateFormat("LLLL yyyy", longDatesLocale)

    private val dayMonthNameFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd MMMM", longDatesLocale)

    private val dayMonthYearNameFullFormatterSimple: SimpleDateFormat
        get() = SimpleDateFormat(dayMonthYearNameFullPattern, longDatesLocale)

    private val weekdayDayMonthFormatter: SimpleDateFormat
        get() = SimpleDateFormat("EEEE, d MMMM", longDatesLocale)


    private val fullDateFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd/MM/yyyy", locale)

    @get:SuppressLint("SimpleDateFormat")
    private val hourMinuteFormatter: SimpleDateFormat
        get() = SimpleDateFormat("HH:mm", locale)

    private val dateShortLocaleDependent: DateFormat
        get() = DateFormat.getDateInstance(DateFormat.SHORT, locale)

    /**
     * Formats the current instant in the device time zone, with its offset.
     */
    fun getCurrentDateTimeZone(): String {
        return timeZoneFormatter.format(Calendar.getInstance().time)
    }

    fun getMonthName(dateValue: Date): String {
        return monthNameFullFormatter.format(dateValue)
    }

    fun getHourMinute(dateValue: Date): String {
        return hourMinuteFormatter.format(dateValue)
    }

    /**
     * Used by getShortDateTime to append the time; unparseable input is returned unchanged.
     */
    private fun getHourMinute(dateString: String): String {
        val formattedDate = getFormattedDateObject(dateString)
        return formattedDate?.let {
            hourMinuteFormatter.format(it)
        }.orEmpty().ifEmpty {
            dateString
        }
    }

    fun getYearName(date: String): String {
        val formattedDate = getFormattedDateObject(date)
        return formattedDate?.let {
            yearFormatter.format(it)
        }.orEmpty().ifEmpty {
            date
        }
    }

    fun getMonthYearName(date: Date): String {
        return monthYearNameFullFormatter.format(date)
    }

    /**
     * DateFormat.parse reads from the start and ignores trailing text such as an offset; a
     * ParseException becomes null.
     */
    fun getFormattedDateObject(dateString: String): Date? {
        val dateFormat = fullDateTimeFormatter
        return runCatching { dateFormat.parse(dateString) }.getOrNull()
    }

    /**
     * Formatting and parsing again drops the sub-second part of the time.
     */
    fun getFormattedDateObject(dateObject: Date): Date? {
        val dateFormat = fullDateTimeFormatter
        return dateFormat.parse(dateFormat.format(dateObject))
    }

    fun getFormattedDateTime(date: Date): String {
        return fullDateTimeFormatter.format(date)
    }

    fun getFormattedDate(date: LocalDate): String {
        return date.format(apiDateFormatter)
    }

    fun getFormattedDateTime(date: String): String {
        val formattedDate = getFormattedDateObject(date)
        return formattedDate?.let {
            fullDateTimeFormatter.format(it)
        }.orEmpty().ifEmpty {
            date
        }
    }

    /**
     * With isTitle the first letter is capitalised using the device locale, which matters only if
     * longDatesLocale yields lowercase weekday names.
     */
    fun getNotificationDate(date: String, isTitle: Boolean = false): String {
        val formattedDate = getFormattedDateObject(date)
        val formattedDateAsDate = formattedDate?.let {
            weekdayDayMonthFormatter.format(it)
        }.orEmpty().ifEmpty {
            date
        }
        if (isTitle) {
            return formattedDateAsDate.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(locale) else it.toString()
            }
        }
        return formattedDateAsDate
    }

    fun getFormattedDate(date: String): String {
        val formattedDate = getFormattedDateObject(date)
        return formattedDate?.let {
            fullDateFormatter.format(it)
        }.orEmpty().ifEmpty {
            date
        }
    }

    fun getFormattedDayMonthYear(date: Date): String {
        return dayMonthYearNameFullFormatterSimple.format(date)
    }

    fun getFormattedDayMonthYear(date: String): String {
        val formattedDate = getFormattedDateObject(date)
        return formattedDate?.let {
            dayMonthYearNameFullFormatterSimple.format(it)
        }.orEmpty().ifEmpty {
            date
        }
    }

    fun getFormattedDayMonth(date: Date): String {
        return dayMonthNameFormatter.format(date)
    }

    /**
     * DateFormatSymbols returns a thirteenth, empty entry for calendars with 13 months, and it is
     * kept in the list.
     */
    fun getShortMonthsList(): List<String> =
        DateFormatSymbols(longDatesLocale).shortMonths.toList()

    /**
     * A non-empty pattern is applied in the device locale, and an invalid one makes
     * SimpleDateFormat throw IllegalArgumentException. Otherwise the locale's short date style is
     * used, and an unparseable string is returned as is.
     */
    fun getShortDate(dateStr: String, dateFormat: String?): String {
        val date = getFormattedDateObject(dateStr)
        return if (dateFormat.isNotNullAndEmpty()) {
            date?.let {
                SimpleDateFormat(dateFormat, locale).format(it)
            } ?: dateStr
        } else {
            date?.let { dateShortLocaleDependent.format(it) } ?: dateStr
        }
    }

    fun getShortDate(dateTime: LocalDateTime, dateFormat: String?): String {
        val date = dateTime.toLegacyDate()
        return if (dateFormat.isNotNullAndEmpty()) {
            SimpleDateFormat(dateFormat, locale).format(date)
        } else {
            dateShortLocaleDependent.format(date)
        }
    }

    /**
     * A pattern that already has an hour field (hh or HH, in any case) returns the date part
     * alone; otherwise a space and HH:mm are appended. If the string cannot be parsed, both parts
     * fall back to the input, so it appears twice.
     */
    fun getShortDateTime(dateStr: String, dateFormat: String?): String {
        return if (dateFormat.orEmpty().contains("hh", ignoreCase = true)) {
            getShortDate(dateStr, dateFormat)
        } else {
            getShortDate(dateStr, dateFormat) + " " + getHourMinute(dateStr)
        }
    }
}
