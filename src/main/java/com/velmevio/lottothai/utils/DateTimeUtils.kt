/*
 * Parses date strings with a caller-given SimpleDateFormat pattern and renders them in Thai, with
 * Buddhist Era years and month or weekday names from string-array resources. Most formatters go
 * through getCalendar, which keeps the current time when parsing fails, so unmatched input yields
 * today's date rather than an error. getSimpleDateMonth parses on its own and returns an empty
 * string on null, empty or unparsable input.
 */
package com.velmevio.lottothai.utils

import com.velmevio.lottothai.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTimeUtils {

    /**
     * Output pattern of getCurrentDate and getDate, and the intermediate form in
     * getSimpleDateMonth.
     */
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
    const val SERVICE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val SERVICE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Placeholders are weekday name, day, month name and Buddhist Era year.
     */
    private const val FULL_DATE_DAY = "ประจำวัน%s ที่ %s %s %s"
    private const val FULL_DATE_TIME = "ประจำวัน%s ที่ %s %s %s เวลา %s.%s น."
    private const val FULL_DATE = "%s %s %s"
    private const val SIMPLE_DATE_TIME = "วันที่ %s %s %s เวลา %s:%s น."
    private const val SHORT_TIME = "(%s:%s น.)"

    private const val SIMPLE_DATE = "วันที่ %s %s %s"

    fun getCurrentDate(): String {
        // Uses the default locale and time zone.
        val sdf = SimpleDateFormat(DEFAULT_DATE_FORMAT)
        return sdf.format(Date())
    }

    /**
     * A string that does not match the pattern raises ParseException, which is printed, and the
     * returned Calendar stays at the current time.
     */
    fun getCalendar(simpleDate: String?, format: String?): Calendar {
        val dateFormat = SimpleDateFormat(format)
        val instance = Calendar.getInstance()
        try {
            val date = dateFormat.parse(simpleDate)
            instance.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return instance
    }

    fun getSimpleDate(simpleDate: String?, format: String?): String {
        val calendar = getCalendar(simpleDate, format)
        val thaiMonth = ResourceUtils.getStringArray(R.array.thaiMonth)
        // Year in the Buddhist Era
        val year = calendar.get(Calendar.YEAR) + 543
        // Calendar.MONTH is 0-based, so it indexes the month array directly; for example,
        // 2024-03-05 gives month 2, day 5 and year 2567, rendered with thaiMonth[2].
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return String.format(SIMPLE_DATE, day, thaiMonth[month], year)
    }

    fun getDate(simpleDate: String?, format: String?): String {
        val calendar = getCalendar(simpleDate, format)
        val sdf = SimpleDateFormat(DEFAULT_DATE_FORMAT)
        return sdf.format(calendar.time)
    }

    fun getFullDateDay(simpleDate: String?, format: String?): String {
        val calendar = getCalendar(simpleDate, format)
        val dayOfWeek = ResourceUtils.getStringArray(R.array.dayOfWeek)
        val thaiMonth = ResourceUtils.getStringArray(R.array.fullThaiMonth)
        val year = calendar.get(Calendar.YEAR) + 543
        val month = calendar.get(Calendar.MONTH)
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives a 0-based index with
        // Sunday at 0.
        val dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return String.format(FULL_DATE_DAY, dayOfWeek[dayWeek], day, thaiMonth[month], year)
    }

    fun getFullDate(simpleDate: String?, format: String?): String {
        val calendar = getCalendar(simpleDate, format)

        // The leading space is part of the day text, so the result starts with a space, for
        // example " 5", then the month name, then 2567.
        val day = " ${calendar.get(Calendar.DAY_OF_MONTH)}"
        val year = calendar.get(Calendar.YEAR) + 543
        val month = calendar.get(Calendar.MONTH)
        val thaiMonth = ResourceUtils.getStringArray(R.array.fullThaiMonth)

        return String.format(FULL_DATE, day, thaiMonth[month], year)
    }

    fun getFullDateShort(simpleDate: String?, format: String?): String {
        val calendar = getCalendar(simpleDate, format)

        val day = " ${calendar.get(Calendar.DAY_OF_MONTH)}"
        val year = calendar.get(Calendar.YEAR) + 543
        val month = calendar.get(Calendar.MONTH)
        // Same as getFullDate but uses the short month-name array.
        val thaiMonth = ResourceUtils.getStringArray(R.array.thaiMonth)

        return String.format(FULL_DATE, day, thaiMonth[month], year)
    }

    fun getSimpleDateMonth(inputDate: String?, format: String?): String {
        var result = ""
        if (inputDate != null && inputDate.isNotEmpty()) {
            val thaiMonth = ResourceUtils.getStringArray(R.array.thaiMonth)
            val sdf = SimpleDateFormat(format)
            val defaultDateFormat = SimpleDateFormat(DEFAULT_DATE_FORMAT)
            var day = 0
            var month = 0

            try {
                val tempDate = sdf.parse(inputDate)
                // Formatting to yyyy-MM-dd and parsing back drops the time of day before month and
                // day are read.
                val date = defaultDateFormat.parse(defaultDateFormat.format(tempDate))
                val calendar = Calendar.getInstance()
                calendar.time = date
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DAY_OF_MONTH)
            } catch (e: ParseException) {
                // On parse failure the result is "", as for empty input.
                e.printStackTrace()
                return result
            }

            // For example, 2024-03-05 gives "5" followed by a space and thaiMonth[2].
            result = String.format("%s %s", day, thaiMonth[month])
        }
        return result
    }

}
