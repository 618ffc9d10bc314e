/*
 * Turns epoch timestamps, passed around as decimal strings, into display text, and builds
 * millisecond bounds for ranges such as yesterday, the last seven days or last month. The
 * formatting helpers parse the string, wrap it in a Date and format it with a pattern in the
 * default locale and device time zone, unless a zone is passed. getTimeAndDate chooses among those
 * helpers by the timestamp's age. The range helpers format a Calendar day as dd-MM-yyyy and hand
 * it to startTimestamp or endTimeTimestamp, which fix the time of day. Most functions catch their
 * own errors and fall back to an empty string, the input text or null.
 */
package com.zoho.mail.admin.views.utils

import android.text.format.DateUtils
import com.zoho.mail.admin.models.utils.sendException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sizes are built from one another; DAY_MILLIS comes to 86,400,000, which still fits in an Int.
 */
private const val SECOND_MILLIS = 1000
private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
private const val DAY_MILLIS = 24 * HOUR_MILLIS

fun getTimeAndDate(timestamp: String): String {
    try {
        var time = timestamp.toLong();
        // timestamps given in seconds are converted to milliseconds
        if (time < 1000000000000L) {
            time *= SECOND_MILLIS;
        };
        val now : Long = System.currentTimeMillis();
        // Times later than now, and zero or negative times, give an empty string.
        if (time > now || time <= 0) {
            return "";
        }
        // Under 24 hours old, it shows the clock time only if the timestamp is on today's calendar
        // date; otherwise it shows month and day. For example, 23:00 yesterday seen at 09:00 today
        // is 10 hours old but shows as a month and day.
        if(now - time < DAY_MILLIS.toLong()){
            return if (DateUtils.isToday(time)) {
                getTodayTime(time.toString());
            }else timeStampToDateCurrentYear(time.toString());
        }else{
            val messagetiemCalender = Calendar.getInstance()
            messagetiemCalender.time = Date(time);
            val currentCalender = Calendar.getInstance()
            currentCalender.time = Date(now)
            // Older than a day: the same calendar year shows month and day, and any other year
            // also shows the year.
            return if(messagetiemCalender[Calendar.YEAR] == currentCalender[Calendar.YEAR]){
                timeStampToDateCurrentYear(time.toString());
            }else timeStampTodates(time.toString());
        }
    }catch (e : Exception){
        // Non-numeric text thrown by toLong ends here, as does any formatting failure.
        return ""
    }
}


/**
 * Returns today's date as dd/MM/yyyy, or null only if formatting threw and was reported through
 * sendException.
 */
fun getTodayDate() : String? {
    var date : String? = null;
    try {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val currentTime = Date()
        date = dateFormat.format(currentTime)
    } catch (e: Exception) {
        sendException(e)
    }
    return date
}

/**
 * Formats milliseconds as a 12-hour clock with a dot between hours and minutes plus an AM/PM
 * marker. Empty input gives an empty string, and unparsable input comes back unchanged.
 */
fun getTodayTime(unixTimeStamp :String) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong()
            val date = Date(timestamp)
            val format = SimpleDateFormat("hh.mm aa", Locale.getDefault())
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

fun stringToTime(datestring : String) : String? {
    try {
        // Expects a weekday, a day/month-name/year and a 24-hour time, with names in the default
        // locale, then labels the result with getTimeAndDate. A null parse becomes 0, which
        // getTimeAndDate turns into an empty string.
        val date = SimpleDateFormat("E, dd/MMM/yyyy HH:mm", Locale.getDefault()).parse(datestring)
        return getTimeAndDate(Timestamp(date?.time ?: 0L).time.toString())
    } catch (e: Exception) {
        sendException(e)
        return null
    }
}

/**
 * Gives the full date with seconds and AM/PM. timeZone is an ID for TimeZone.getTimeZone; null or
 * empty keeps the device zone.
 */
fun timeStampTodateWithTime(unixTimeStamp :String,timeZone : String? = null) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.getDefault())
            if(!timeZone.isNullOrEmpty()) {
                format.timeZone = TimeZone.getTimeZone(timeZone)
            }
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * Gives day, abbreviated month and year; getTimeAndDate uses it for timestamps from another year.
 */
fun timeStampTodates(unixTimeStamp :String) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * isddMMYYYY swaps the pattern for the all-numeric dd/MM/yyyy before formatting.
 */
fun timeStampToDate(unixTimeStamp :String, isddMMYYYY : Boolean = false) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            if(isddMMYYYY) format.applyPattern("dd/MM/yyyy");
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * Gives month and day without a year, for getTimeAndDate's same-year and yesterday cases. The same
 * text is also passed to logger before being returned.
 */
fun timeStampToDateCurrentYear(unixTimeStamp :String) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("MMM dd", Locale.getDefault())
            logger("date", format.format(date));
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * isWithTime picks the pattern with time and seconds; otherwise only the date is formatted.
 */
fun timeStampToDateEnglish(unixTimeStamp :String,isWithTime : Boolean = false) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = if(isWithTime){
                SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.getDefault())
            }else {
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            }
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * True only when the parsed millisecond instant is earlier than now; empty or non-numeric input
 * gives false.
 */
fun isBeforeCurrentDate(unixTimeStamp: String) : Boolean{
    val dateNow = Date()
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong()
            val timestampDate = Date(timestamp);
            return timestampDate.before(dateNow)
        }
    }catch (e: Exception){
        return false
    }
    return false
}

/**
 * Returns only the hour of day, 00 to 23. On parse failure the input string itself comes back, and
 * empty input also returns it unchanged.
 */
fun timestamptoTimeformat(unixTimeStamp: String): String {
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("HH", Locale.getDefault())
            return format.format(date)

        }
    } catch (ex: java.lang.Exception) {

    }
    return unixTimeStamp
}

/**
 * Produces the same dd MMM yyyy output as timeStampTodates.
 */
fun timeStampToNumberDate(unixTimeStamp :String) : String{
    try {
        if(unixTimeStamp.isNotEmpty()) {
            val timestamp = unixTimeStamp.toLong();
            val date = Date(timestamp)
            val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return format.format(date)
        }
    }catch (e: Exception){
        return unixTimeStamp
    }
    return ""
}

/**
 * Stepping back a month from the 31st clamps into the shorter month, and the day is then set to 1.
 * So the result is 01:00:00 local time on the 1st of the previous month, through startTimestamp.
 */
fun getLastmonthStartTime() : String{
    var timestamp : String = ""
    val calendar = Calendar.getInstance()
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val month = calendar.time;
        val firstday = dateFormat.format(month)
        timestamp = startTimestamp(firstday)
    }catch (e: Exception){
        sendException(e)
        return timestamp;
    }
    return timestamp;

}

/**
 * The day is set to the previous month's actual last day, 28 to 31. endTimeTimestamp then gives
 * 23:59:59 local time on that day.
 */
fun getLastmonthEndTime() : String{
    var timestamp  = ""
    val calendar = Calendar.getInstance()
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val month = calendar.time;
        val lastDay= dateFormat.format(month)
        timestamp = endTimeTimestamp(lastDay);

    }catch (e: Exception){
        sendException(e)
        return timestamp
    }
    return timestamp;
}


/**
 * Works like getLastmonthStartTime without moving the month, giving 01:00:00 on the 1st of the
 * current month.
 */
fun getthismonthStartTime() : String{
    var timestamp  = ""
    val calendar = Calendar.getInstance()
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val month = calendar.time
        val firstday = dateFormat.format(month)
        timestamp = startTimestamp(firstday)
    }catch (e: Exception){
        sendException(e)
        return timestamp
    }
    return timestamp
}

/**
 * Goes back seven calendar days and returns that day's 23:59:59 local time, built with
 * endTimeTimestamp.
 */
fun getLastsevendayStartTimestamp() : String{
    var timestamp  = ""
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val calendar = Calendar.getInstance()
    try {
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val sevenday = calendar.time
        val sevendaybefore = dateFormat.format(sevenday)
       timestamp = endTimeTimestamp(sevendaybefore)
    }catch (e: Exception){
        sendException(e)
        return timestamp
    }
    return timestamp
}

/**
 * Returns the current instant in milliseconds as text; wrapping it in Timestamp and reading time
 * back gives the same value.
 */
fun getTodayCurrentTimeTimeStamp() :String {
    var timestamp = ""
    try {
        val calendar = Calendar.getInstance()
        timestamp = Timestamp(calendar.time.time).time.toString()
    }catch (ex : java.lang.Exception){
        sendException(ex)
    }
    return timestamp
}

fun getTodaystartimeStamp() :String {
    var timestamp = ""
    try {
        val dateFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val currentDate = dateFormat.format(calendar.time)
        // The pattern has no time fields, so parse reads only the leading dd-MM-yyyy and ignores
        // the rest. The value is local midnight at the start of today.
        val startDate2 = dateFormat.parse("$currentDate 01:00:00")
        timestamp = Timestamp(startDate2.time).time.toString()
    }catch (ex : java.lang.Exception){
        sendException(ex)
    }
    return timestamp
}



 /**
  * Returns 01:00:00 local time on the previous calendar day, via startTimestamp.
  */
 fun getyesterdayStartTimestamp() :String {
     var timestamp : String = ""
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterDay = dateFormat.format(calendar.time)
        timestamp = startTimestamp(yesterDay)
    }catch (e : Exception){
        sendException(e)
    }
     return timestamp
}

/**
 * Returns 23:59:59 local time on the previous calendar day; together with
 * getyesterdayStartTimestamp it bounds yesterday.
 */
fun getyesterdayEndTimestamp() : String{
    var timestamp : String= ""
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterDay =dateFormat.format(calendar.time)
        timestamp = endTimeTimestamp(yesterDay)
    }catch (e : Exception){
        sendException(e)
    }
    return timestamp
}

/**
 * Appends 01:00:00 to a dd-MM-yyyy day and returns its epoch milliseconds as text. Bad input is
 * reported and gives an empty string.
 */
fun startTimestamp(datestring: String) :String {
    var timestamp = ""
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val startDate = dateFormat.parse("$datestring 01:00:00")
        timestamp = Timestamp(startDate.time).time.toString()
    }catch (e : Exception){
        sendException(e)
    }
    return timestamp
}


/**
 * Works like startTimestamp but uses 23:59:59, the last whole second of the day.
 */
fun endTimeTimestamp(datestring: String) : String{
    var timestamp : String = ""
    try {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val endDate = dateFormat.parse("$datestring 23:59:59")
        timestamp = Timestamp(endDate.time).time.toString()
    }catch (e : Exception){
        sendException(e)
    }
    return timestamp
}

/**
 * Counts whole days between now and the timestamp in either direction, inclusively: 36 hours gives
 * 36/24 = 1 by integer division, plus 1, so "2". Non-numeric input throws NumberFormatException to
 * the caller.
 */
fun expiredaysCalculation(unixTimeStamp :String) :String{
    val calendar = Calendar.getInstance()
    val timestamp = unixTimeStamp.toLong()
    val date = Date(timestamp)
    val dateNow = calendar.time
    val diff = Math.abs(dateNow.time - date.time)
    val daydiff = diff / (24 * 60 * 60 * 1000)+1
    return daydiff.toString()
}

/**
 * True when the millisecond timestamp in the text falls on today's date; bad input gives false.
 */
fun String.isToday(): Boolean = toLongOrNull()?.let { DateUtils.isToday(it) } ?: false
