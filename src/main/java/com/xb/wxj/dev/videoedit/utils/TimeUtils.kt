/*
 * Date and time helpers kept in one singleton. Epoch values given as text are turned into
 * formatted strings through formatter fields created once and shared by every caller. Date strings
 * are parsed back into epoch seconds or Dates, and millisecond durations are formatted as clock
 * text. It also runs second-by-second countdowns and shows date and time picker dialogs. The year,
 * month, day, hour, minute and second getters parse a string, re-format it to a fixed pattern and
 * cut digits at fixed offsets. The only mutable fields are the three strings that dayDialog writes
 * before it calls its callback.
 */
package com.xb.wxj.dev.videoedit.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

object TimeUtils {
    const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * These three fields are written only by the dayDialog listener and hold the zero-padded parts
     * of the last date picked there.
     */
    private var day: String? = null
    private var month: String? = null
    private var dateStr: String? = null

    /**
     * Each formatter is built once with the default locale and is reused by every caller of the
     * functions below.
     */
    val DATEFORMAT_YMDHMS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val DATEFORMAT_YMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val DATEFORMAT_YMD = SimpleDateFormat("yyyy-MM-dd")
    val DATEFORMAT_YMD2 = SimpleDateFormat("yyyyMMdd")
    val DATEFORMAT_YMD_DOT = SimpleDateFormat("yyyy.MM.dd")
    val DATEFORMAT_YM = SimpleDateFormat("yyyy年MM月")
    val calender = Calendar.getInstance()

    /**
     * A 10-character input is read as epoch seconds and multiplied by 1000; any other length is
     * read as milliseconds. Empty input returns "". Non-numeric input throws inside the try, so it
     * also returns "".
     */
    fun getCurrTimeByYDMHM(time: String): String {
        var formatted = ""
        try {
            if (time.isNotEmpty()) {
                val date: Date
                if (time.length == 10) {
                    date = Date(time.toLong() * 1000)
                } else {
                    date = Date(time.toLong())
                }
                formatted = DATEFORMAT_YMDHM.format(date)
            }
        } catch (e: Exception) {
        }
        return formatted
    }

    /**
     * Same seconds/milliseconds rule as getCurrTimeByYDMHM; only the output pattern differs.
     */
    fun getCurrTimeByYM(time: String): String {
        var formatted = ""
        try {
            if (time.isNotEmpty()) {
                val date: Date
                if (time.length == 10) {
                    date = Date(time.toLong() * 1000)
                } else {
                    date = Date(time.toLong())
                }
                formatted = DATEFORMAT_YM.format(date)
            }
        } catch (e: Exception) {
        }
        return formatted
    }

    /**
     * Same seconds/milliseconds rule as getCurrTimeByYDMHM, with the seconds field included in the
     * output.
     */
    fun getCurrTimeByYDMHMS(time: String): String {
        var formatted = ""
        try {
            if (time.isNotEmpty()) {
                val date: Date
                if (time.length == 10) {
                    date = Date(time.toLong() * 1000)
                } else {
                    date = Date(time.toLong())
                }
                formatted = DATEFORMAT_YMDHMS.format(date)
            }
        } catch (e: Exception) {
        }
        return formatted
    }

    /**
     * The result is whole epoch seconds, because dividing by 1000 drops the milliseconds. Any
     * exception from building the formatter or parsing prints a stack trace and returns "".
     */
    fun date2TimeStamp(date: String?, format: String?): String? {
        try {
            val sdf = SimpleDateFormat(format)
            val s = (sdf.parse(date).time / 1000).toString()
            return s
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same seconds/milliseconds rule as getCurrTimeByYDMHM, output with dots between the date
     * fields.
     */
    fun getFormatTime(time: String): String {
        var formatted = ""
        try {
            if (time.isNotEmpty()) {
                val date: Date
                if (time.length == 10) {
                    date = Date(time.toLong() * 1000)
                } else {
                    date = Date(time.toLong())
                }
                formatted = DATEFORMAT_YMD_DOT.format(date)
            }
        } catch (e: Exception) {
        }
        return formatted
    }

    /**
     * Hours are not capped at 24, and the hour field is left out when it is zero. For example,
     * 3725000 ms gives totalSeconds 3725, so hours 1, minutes 2, seconds 5 and "1:02:05". 125000
     * ms gives "02:05".
     */
    fun stringForTime(timeMs: Long): String {
        val mFormatBuilder: StringBuilder
        val mFormatter: Formatter
        mFormatBuilder = StringBuilder()
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        val totalSeconds: Long = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertToString(time: Long): String {
        return if (time > 0) { // 合法的起始时间
            val date = Date(time)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.format(date)
        } else {
            ""
        }

    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeReduce(endTime: Long): Long {
        //开始时间
        val startTime = System.currentTimeMillis() / 1000

        Log.d("TAG-->>", "endTime="+endTime+",startTime="+startTime)

        return endTime - startTime
    }

    fun startCountdown(second : Long?, callbackFun: (Long)-> Unit): CountDownTimer? {
        // A null value or one below 1 starts nothing and returns null, so callers must handle a
        // null timer.
        if (second == null || second<1){
            return null
        }
        // Seconds are converted to milliseconds for CountDownTimer; for example, 5 becomes 5000
        // with a 1000 ms tick.
        val startTime = second*1000
        val countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished is truncated to whole seconds before being passed on.
                // onFinish then sends -1, which a caller can tell apart from any remaining-seconds
                // value.
                callbackFun(millisUntilFinished/1000)
            }

            override fun onFinish() {
                callbackFun(-1)
            }
        }
        countDownTimer.start()

        // The returned timer is the caller's handle for cancelling the countdown.
        return countDownTimer
    }

    /**
     * 格式2022-09-13 00:00:00
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateToStamp(s: String?): String? {
        // Appending midnight makes the parse give the start of that day in the default time zone.
        // A null argument becomes the text "null 00:00:00", which fails to parse and throws
        // ParseException.
        val date = "$s 00:00:00"//格式2022-09-13 00:00:00
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val data: Date = simpleDateFormat.parse(date)
        val time: Long = data.time / 1000
        return time.toString()
    }

    /**
     * 格式2022-09-13
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun dateToStamp2(time: String): String {
        // The shared DATEFORMAT_YMD formatter is used here; bad input throws ParseException to the
        // caller.
        val data: Date = DATEFORMAT_YMD.parse(time)
        val t: Long = data.time / 1000
        return t.toString()
    }

    @SuppressLint("SimpleDateFormat")
    fun parseTimeString2Date(timeString: String?): Date? {
        var date: Date? = null
        // Null or empty input returns null without parsing; a parse failure prints a stack trace
        // and also returns null.
        if (timeString != null && timeString != "") {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                date = Date(formatter.parse(timeString).time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date
    }

    /**
     * 选择日期
     */
    fun dayDialog(mContext: Context, callback: DayCallback) {
        // The picker opens on today's date.
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog(mContext, { view, year, month, day ->
            if (month < 9) {
                TimeUtils.month = "0" + (month + 1)
            } else {
                TimeUtils.month = (month + 1).toString()
            }
            if(day <= 9){
                TimeUtils.day = "0" + day
            }else{
                TimeUtils.day = day.toString()
            }
            dateStr = "$year-${TimeUtils.month}-${TimeUtils.day}"

            // The second callback argument is always an empty string here.
            callback.onSuccess(dateStr!!, "")
        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])

        dialog.show()
    }

    /**
     * 选择时间
     */
    @SuppressLint("SetTextI18n")
    fun timeDialog(mContext: Context, tv: TextView) {
        // 获取当前日期和时间
        val calendar = Calendar.getInstance()

        // These current values seed both dialogs.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // 创建日期选择器
        val datePickerDialog = DatePickerDialog(
            mContext,
            { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(Calendar.YEAR, selectedYear)
                // The chosen date is stored in the same Calendar before the time picker opens, so
                // the final text combines both choices. Seconds keep their current value but are
                // not in the output pattern.
                calendar.set(Calendar.MONTH, selectedMonth)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

                // 创建时间选择器
                val timePickerDialog = TimePickerDialog(
                    mContext,
                    { _, selectedHour, selectedMinute ->
                        calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                        calendar.set(Calendar.MINUTE, selectedMinute)
                        tv.text = DATEFORMAT_YMDHM.format(calendar.time)
                    }, hour, minute, true
                )
                // The time picker opens only after a date is confirmed, and it uses 24-hour mode.
                timePickerDialog.show()
            }, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * 将时间对象按指定格式转换成字符串.
     *
     * @param date           时间对象<code>Date</code>
     * @param pDateTimeFromat 时间格式, 如<code>TIME_FORMAT</code>
     * @return 按格式转换的字符串
     */
    private fun convertDate2String(date: Date?, pDateTimeFromat: String?): String? {
        // A null date returns null. Callers such as getYear then hit their !! and throw
        // NullPointerException. Those callers read the result by fixed position, for example hour
        // at characters 11–12 of "yyyy-MM-dd HH:mm:ss".
        if (date == null) {
            return null
        }
        val formatter = SimpleDateFormat(pDateTimeFromat)
        return formatter.format(date)
    }

    //获取当前年月日
    fun getCurrTime(): String? {
        val currentTime = Date(System.currentTimeMillis())
        return DATEFORMAT_YMD.format(currentTime)
    }

    //获取当前年月日
    fun getCurrTime2(): String? {
        val currentTime = Date(System.currentTimeMillis())
        // Same as getCurrTime but without separators, so eight digits.
        return DATEFORMAT_YMD2.format(currentTime)
    }

    //获得年
    fun getYear(timeString: String?) = convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(0, 4).toInt()

    //获得月
    fun getMonth(timeString: String?) = convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(5, 7).toInt()

    //获得日
    fun getDay(timeString: String?) = convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(8, 10).toInt()

    //获得小时
    fun getHour(timeString: String?) = convertDate2String(parseDateTimeString(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(11, 13).toInt()

    /**
     * The full date-time pattern is tried first. A date-only string falls back to
     * parseTimeString2Date, so its hour, minute and second fields read as zero. Null, empty or
     * unparseable text gives null.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseDateTimeString(timeString: String?): Date? {
        if (timeString == null || timeString == "") {
            return null
        }
        return try {
            SimpleDateFormat(TIME_FORMAT).parse(timeString)
        } catch (e: ParseException) {
            parseTimeString2Date(timeString)
        }
    }

    //获得分钟
    fun getMinute(timeString: String?) = convertDate2String(parseDateTimeString(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(14, 16).toInt()

    //获得秒钟
    fun getSecond(timeString: String?) = convertDate2String(parseDateTimeString(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(17, 19).toInt()

    @Throws(ParseException::class)
    fun IsToday(day: String): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.setTime(predate)
        val cal = Calendar.getInstance()
        cal.setTime(getDateFormat().parse(day))
        return if (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)) {
            val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]
            diffDay == 0
        } else {
            false
        }
    }

    //返回的结果是 0,1,2,3
    //    0  表示解析失败
    //    1  表示第一个时间 大于第二个时间
    //    2  表示两个时间相等
    //    3  表示第一个时间 小于第二个时间
    @SuppressLint("SimpleDateFormat")
    fun getTimeCompareSize(startTime: String?, endTime: String?): Int {
        // Only the date part is compared. The result is 1 when startTime is later than endTime, 2
        // when they are equal and 3 when startTime is earlier. A ParseException leaves the result
        // at 0.
        val myFormatter = SimpleDateFormat("yyyy-MM-dd")
        var result = 0
        try {
            val date1 = myFormatter.parse(startTime)
            val date2 = myFormatter.parse(endTime)
            Log.d("TAG-->>","date1="+date1+",date2="+date2)
            if (date2.time < date1.time) {
                result = 1
            } else if (date2.time == date1.time) {
                result = 2
            } else if (date2.time > date1.time) {
                result = 3
            }
        } catch (exception: ParseException) {
            exception.printStackTrace()
        }
        Log.d("TAG-->>","结果="+result)
        return result
    }

    //线程安全
    private val DateLocal = ThreadLocal<SimpleDateFormat>()

    fun getDateFormat(): SimpleDateFormat {
        // The formatter is created on a thread's first call and reused on that thread after that.
        if (null == DateLocal.get()) {
            DateLocal.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        }
        return DateLocal.get()!!
    }

    @SuppressLint("SimpleDateFormat")
    fun checkTimeIntervalByDay(startTime: String, endTime: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1Temp = sdf.parse(startTime)
        val date2Temp = sdf.parse(endTime)
        val date1 = date1Temp.time
        val date2 = date2Temp.time
        val diff: Long
        // 获得两个时间的毫秒时间差异
        diff = if (date1 < date2) {
            date2 - date1
        } else {
            date1 - date2
        }
        // Integer division truncates to whole days; for example, a diff of 259200000 ms gives 3.
        // The hour, minute and second values only feed the printed message.
        val day = diff / (24 * 60 * 60 * 1000)
        val hour = diff / (60 * 60 * 1000) - day * 24
        val min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
        val s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        println("date1 与 date2 相差 ${day}天${hour}小时${min}分${s}秒")
        return day.toInt()
    }

    @SuppressLint("SimpleDateFormat")
    fun checkTimeIntervalByHour(startTime: String, endTime: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1Temp = sdf.parse(startTime)
        val date2Temp = sdf.parse(endTime)
        val date1 = date1Temp.time
        val date2 = date2Temp.time
        val diff: Long
        // 获得两个时间的毫秒时间差异
        diff = if (date1 < date2) {
            date2 - date1
        } else {
            date1 - date2
        }
        val day = diff / (24 * 60 * 60 * 1000)
        val hour = diff / (60 * 60 * 1000) - day * 24
        val min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
        val s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        println("date1 与 date2 相差 ${day}天${hour}小时${min}分${s}秒")
        // The whole interval in hours (the remainder after whole days would always be 0 here).
        return (diff / (60 * 60 * 1000)).toInt()
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateTimeFromMillisecond(millisecond: Long?): String {
        // A null argument throws NullPointerException at the !!. The output joins the time fields
        // and milliseconds with no separators, after a hyphen that follows the day.
        val date = Date(millisecond!!)
        return SimpleDateFormat("yyyy-MM-dd-HHmmssSSS").format(date)
    }
}
