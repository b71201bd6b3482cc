/*
 * Converts date-time strings between the service formats and display text, mostly Thai-locale
 * output in the Buddhist calendar. Each converter follows the same path: it returns an empty
 * string when the input or its pattern is null. Otherwise it parses the input with the caller's
 * pattern into a LocalDateTime and formats it with one of the pattern constants below. A caller
 * that passes SERVICE_DATE_FORMAT gets ISO_DATE_TIME parsing instead, and input that does not
 * match its pattern throws a DateTimeParseException back to the caller. The current-time
 * properties read the system clock in the default zone.
 */
package com.velmevio.lottothai.utils

import com.velmevio.lottothai.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeUtilsNew {

    /**
     * Callers pass this to mark ISO input, and the converters then parse with ISO_DATE_TIME, which
     * also accepts optional fractional seconds and an offset.
     */
    const val SERVICE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val SERVICE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val SIMPLE_DATE_TIME = "วันที่ dd MMMM yyyy เวลา HH:mm น."
    const val SHORT_DATE_SHORT_TIME_FORMAT = "dd MMM yy (HH:mm น.)"
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
    const val SHORT_DATE = "dd MMM yyyy"
    const val SHORT_TIME = "(HH:mm น.)"
    const val FULL_DATE = "dd MMMM yyyy"

    /**
     * Formatted fresh on each read, so two reads can differ.
     */
    val currentDateTime: String
        get() {
            val dateFormat = DateTimeFormatter.ofPattern(SERVICE_DATE_TIME_FORMAT)
            return LocalDateTime.now().format(dateFormat)
        }

    val currentDate: String
        get() {
            val dateFormat = DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT)
            return LocalDateTime.now().format(dateFormat)
        }


    fun getSimpleDateTime(inputDate: String?, format: String?): String {
        if (inputDate != null && format != null) {
            var dateFormat = DateTimeFormatter.ofPattern(format)
            if (format == SERVICE_DATE_FORMAT) {
                dateFormat = DateTimeFormatter.ISO_DATE_TIME
            }
            // The Buddhist chronology prints the year 543 above the ISO year, and the Thai locale
            // supplies Thai month names.
            return LocalDateTime.parse(inputDate, dateFormat)
                .format(DateTimeFormatter.ofPattern(SIMPLE_DATE_TIME).withLocale(Locale("th"))
                    .withChronology(ThaiBuddhistChronology.INSTANCE))

        }
        return ""
    }

    fun getFormatNormal(inputDate: String?, format: String?, isTime: Boolean): String {
        if (inputDate != null && format != null) {
            var dateFormat = DateTimeFormatter.ofPattern(format)
            if (format == SERVICE_DATE_FORMAT) {
                dateFormat = DateTimeFormatter.ISO_DATE_TIME
            }
            val dateSet = LocalDateTime.parse(inputDate, dateFormat)
            // Reads the date part of the same input so that the day alone can be compared with
            // today.
            val dateVal = LocalDate.parse(inputDate, dateFormat)

            val formatDate = DateTimeFormatter.ofPattern(SHORT_DATE)
            // The same calendar day in the default zone shows the localized today text, with the
            // time in parentheses when isTime is set; other days get a Thai short date, or a short
            // date and time.
            if (dateVal == LocalDate.now()) {
                return if (isTime) {
                    val timeFormat = DateTimeFormatter.ofPattern(SHORT_TIME)
                    ResourceUtils.getString(R.string.today) + " " + dateSet.format(timeFormat)
                } else {
                    ResourceUtils.getString(R.string.today)
                }
            }
            return dateSet.format((if (isTime) DateTimeFormatter.ofPattern(SHORT_DATE_SHORT_TIME_FORMAT) else formatDate).withLocale(
                Locale(
                    "th"
                )
            )
                .withChronology(ThaiBuddhistChronology.INSTANCE))
        }
        return ""
    }

    fun getDate(inputDate: String?, format: String?): String {
        if (inputDate != null && format != null) {
            var dateFormat = DateTimeFormatter.ofPattern(format)
            if (format == SERVICE_DATE_FORMAT) {
                dateFormat = DateTimeFormatter.ISO_DATE_TIME
            }
            // Keeps the ISO calendar and no locale, so unlike the other converters the year is not
            // shifted to the Buddhist era.
            return LocalDateTime.parse(inputDate, dateFormat)
                .format(DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT))
        }
        return ""
    }

    fun getFullDate(inputDate: String?, format: String?): String {
        if (inputDate != null && format != null) {
            var dateFormat = DateTimeFormatter.ofPattern(format)
            if (format == SERVICE_DATE_FORMAT) {
                dateFormat = DateTimeFormatter.ISO_DATE_TIME
            }
            return LocalDateTime.parse(inputDate, dateFormat)
                .format(DateTimeFormatter.ofPattern(FULL_DATE).withLocale(Locale("th"))
                    .withChronology(ThaiBuddhistChronology.INSTANCE))
        }
        return ""
    }

    fun getFormatReadPage(inputDate: String?, format: String?): String {
        if (inputDate != null && format != null) {
            var dateFormat = DateTimeFormatter.ofPattern(format)
            if (format == SERVICE_DATE_FORMAT) {
                dateFormat = DateTimeFormatter.ISO_DATE_TIME
            }
            val dateSet = LocalDateTime.parse(inputDate, dateFormat)
            return dateSet.format(
                DateTimeFormatter.ofPattern(SHORT_DATE_SHORT_TIME_FORMAT).withLocale(
                    Locale(
                        "th"
                    )
                )
                    .withChronology(ThaiBuddhistChronology.INSTANCE)
            )
        }
        return ""
    }
}
