/*
 * Date helpers written as Kotlin extensions and exposed to Java as DateFormatUtils. formatDate and
 * parseDate are the base: both log any exception through Logger.error and return null.
 * formatRelativeDate and bindTime chain them to turn a timestamp with a zone offset into display
 * text. formatDuration and secondsUntil catch nothing.
 */
@file:JvmName("DateFormatUtils")

package app.ui

import android.widget.TextView
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds; any other receiver,
 * null included, throws and ends as null. A null locale means the device default.
 */
fun Any?.formatDate(pattern: String, locale: Locale? = null): String? {
    var result: String? = null
    try {
        result = SimpleDateFormat(pattern, locale?: Locale.getDefault()).format(this)
    } catch (e: Exception) {
        Logger.error(e)
    }
    return result
}

fun String.formatRelativeDate(): String? {
    try {
        // Now goes through the same format and parse as the input, so both sides drop milliseconds
        // alike.
        val today = System.currentTimeMillis().formatDate("yyyy-MM-dd'T'HH:mm:ssXXX", null)
        val todayDate = today.parseDate()
        val regDate = this.parseDate()
        if (todayDate != null && regDate != null) {
            val todayCalendar = Calendar.getInstance().apply {
                time = todayDate
            }
            val regCalendar = Calendar.getInstance().apply {
                time = regDate
            }

            when {
                // An earlier year shows "MMM dd, yyyy", and an earlier day of the same year shows
                // "MMM dd". Otherwise only the 12-hour time with AM/PM is shown, all in US
                // English.
                todayCalendar.get(Calendar.YEAR) > regCalendar.get(Calendar.YEAR) -> return regDate.formatDate("MMM dd, yyyy", Locale.US)
                todayCalendar.get(Calendar.DAY_OF_YEAR) > regCalendar.get(Calendar.DAY_OF_YEAR) -> return regDate.formatDate("MMM dd", Locale.US)
                else -> return regDate.formatDate("a hh:mm", Locale.US)
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
    }
    return null
}

fun String?.parseDate(): Date? {
    try {
        // Any parse failure, a null receiver included, is logged and gives null.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(this)
        return date
    } catch (e: Exception) {
        Logger.error(e)
    }
    return null
}

fun Long.formatDuration(): String {
    // Whole days are not shown: 3725 gives 01:02:05, and 90000 gives 01:00:00.
    val days = this / 86400
    val remainder = this.minus(days * 60 * 60 * 24)
    val hours = remainder / 3600
    val minutes = remainder.minus(hours * 3600) / 60
    val seconds = this.rem(60)
    var result = ""
    result = result + if (hours < 10L) "0$hours:" else "$hours:"
    result = result + if (minutes < 10L) "0$minutes:" else "$minutes:"
    return result + if (seconds < 10L) "0$seconds" else "$seconds"
}

fun String.secondsUntil(): Long {
    val timeDifferenceMs = (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
        .parse(this)
        ?.time ?: 0L)
        .minus(Date().time)
    // Positive while the parsed instant is ahead of now, negative once it has passed, truncated to
    // whole seconds.
    return TimeUnit.MILLISECONDS.toSeconds(timeDifferenceMs)
}

fun String?.formatKoreanDate(): String? {
    if (this == null || this.isEmpty()) return null
    try {
        val koreanFormat = SimpleDateFormat("yyyy년 M월 d일", Locale.getDefault())
        val utcFormat = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss")
        return koreanFormat.format(utcFormat.parse(this))
    } catch (e: Exception) {
        Logger.error(e)
    }
    return null
}

fun String?.formatLongDate(): String? {
    if (this == null || this.isEmpty()) return null
    try {
        val longDate = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US)
        val utcFormat = SimpleDateFormat("yyyy-MM-ddd'T'HH:mm:ss")
        return longDate.format(utcFormat.parse(this))
    } catch (e: Exception) {
        Logger.error(e)
    }
    return null
}

fun TextView.bindTime(regDate: String) {
    var result: String? = null
    try {
        if (regDate.isNotEmpty()) {
            val date = regDate.parseDate()
            date?.let { result = date.formatDate("a hh:mm", Locale.US) }
        }
    } catch (e: Exception) {
        Logger.error(e)
    }
    // The text becomes null when regDate is empty or cannot be parsed.
    text = result
}
