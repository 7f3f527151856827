/*
 * Formats miles counts, statement dates and progress percentages for the account screen. Date
 * strings all pass through getFormattedDateWithLocale, which parses them with an English-locale
 * pattern and reformats them in the caller's locale. It returns null instead of throwing when the
 * input is null or doesn't match the pattern. The reserve-value and expiring-miles methods are
 * thin wrappers that only choose the patterns.
 */
package com.quavalor.krisflyerdashboard.pageview.account.support

import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class KrisFlyerMilesHelper @Inject constructor() {

    private val defaultDateFormat = "d MMM yyyy"
    private val yearMonthDateFormat = "MMM yyyy"

    /**
     * Uses US digit grouping whatever the device locale is. For example, 1234567 becomes
     * "1,234,567".
     */
    fun getKrisFlyerMiles(krisFlyerMiles: Long): String = "${NumberFormat.getIntegerInstance(Locale.US).format(krisFlyerMiles)}"

    /**
     * Uses "MMM yyyy" for both input and output, so only a month and year are read and written,
     * with no day.
     */
    fun getFormattedDateFroReserveValues(date: String?, locale: Locale = Locale.getDefault()): String? {
        return getFormattedDateWithLocale(date, locale, yearMonthDateFormat, yearMonthDateFormat)
    }

    fun getFormattedDateWithLocale(
            date: String?,
            locale: Locale = Locale.getDefault(),
            inputFormat: String = defaultDateFormat,
            outputFormat: String = defaultDateFormat): String? {
        date ?: return null
        // Input is always parsed with English month abbreviations, so parsing does not depend on
        // the device locale. Only the output formatter uses the locale argument.
        val inputFormatter = DateTimeFormatter.ofPattern(inputFormat, Locale.ENGLISH)

        val parsedDate = try {
            // A month-year pattern has no day, so LocalDate.parse would fail on it. YearMonth is
            // used instead and cast, so that both branches yield the same TemporalAccessor type.
            if (inputFormat == yearMonthDateFormat) {
                YearMonth.parse(date, inputFormatter) as TemporalAccessor
            } else {
                LocalDate.parse(date, inputFormatter)
            }
        } catch (error: DateTimeException) {
            return null
        }

        val outputFormatter = DateTimeFormatter.ofPattern(outputFormat, locale)
        return outputFormatter.format(parsedDate)
    }

    fun getFormattedDateForExpiringMiles(expiringMiles: KrisflyerDynamicStatementResponse.ExpiringMiles?, locale: Locale = Locale.getDefault()): KrisflyerDynamicStatementResponse.ExpiringMiles? {
        // Builds a new ExpiringMiles with the same miles and a reformatted byDate. That date
        // becomes null if it does not parse as "d MMM yyyy". A null input is returned unchanged.
        expiringMiles?.let {
            return KrisflyerDynamicStatementResponse.ExpiringMiles(expiringMiles.miles, getFormattedDateWithLocale(expiringMiles.byDate, locale))
        }
        return expiringMiles
    }

    /**
     * For example, 250 of 1000 gives 25. The float result is truncated, so 999 of 1000 gives 99,
     * not 100. Earned miles at or above the total yield 100. This also covers a totalMiles of zero
     * when earned is zero or more, so no division by zero happens.
     */
    fun getKrisflyerMasterheadProgressMilesPercentage(milesEarned: Long, totalMiles: Long): Int {
        return if (milesEarned < totalMiles) {
            (milesEarned.toFloat() / totalMiles * 100).toInt()
        } else {
            100
        }
    }
}
