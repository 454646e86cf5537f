/*
 * initialize parses the date bounds, clamps the current year, and installs one listener per wheel.
 * Every wheel change stores its value and calls refresh, which rebuilds all three wheels and
 * clamps the month and the day into the range allowed by the other choices. The listener therefore
 * hears the first date during initialize and a new date after every wheel move.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.TimePickerViewBinding
import java.util.Calendar

/**
 * Year, month and day wheels (PickerView) between a start and an end date, all "yyyy-M-d".
 */
class TimerPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnTimeSelectListener {
        fun onSelect(year: Int, month: Int, day: Int)
    }

    private val binding = TimePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both bounds are kept as [year, month, day], with the month 1-based.
     */
    private var start = intArrayOf(1900, 1, 1)
    private var end = intArrayOf(2100, 12, 31)
    private var listener: OnTimeSelectListener? = null

    var year = 0
        private set
    /** 1-based. */
    var month = 0
        private set
    var day = 0
        private set

    fun initialize(
        startDate: String = "1900-01-01",
        endDate: String,
        currentDate: String,
        listener: OnTimeSelectListener
    ) {
        // Each date string needs three numeric parts; a non-numeric part makes toInt throw
        // NumberFormatException.
        start = parse(startDate)
        end = parse(endDate)
        this.listener = listener
        val current = parse(currentDate)
        // Only the year is clamped here; the month and day are clamped by refresh.
        year = current[0].coerceIn(start[0], end[0])
        month = current[1]
        day = current[2]
        binding.pvwYear.setOnSelectListener(object : PickerView.OnSelectListener {
            override fun onSelect(value: Int) { year = value; refresh() }
        })
        binding.pvwMonth.setOnSelectListener(object : PickerView.OnSelectListener {
            override fun onSelect(value: Int) { month = value; refresh() }
        })
        binding.pvwDay.setOnSelectListener(object : PickerView.OnSelectListener {
            override fun onSelect(value: Int) { day = value; refresh() }
        })
        refresh()
    }

    /** Rebuilds the wheels for the chosen year and month, keeps the choice in range, tells the listener. */
    private fun refresh() {
        binding.pvwYear.setData((start[0]..end[0]).toList(), context.getString(R.string.year))
        binding.pvwYear.setSelectTime(year)
        // Months are limited only in the bounding years. For example, with a start of 1900-3-5 and
        // year 1900, the months are 3 to 12, and month 3 then allows days 5 to 31.
        val months = (if (year == start[0]) start[1] else 1)..(if (year == end[0]) end[1] else 12)
        month = month.coerceIn(months.first, months.last)
        binding.pvwMonth.setData(months.toList(), context.getString(R.string.month))
        binding.pvwMonth.setSelectTime(month)
        // clear() drops the current time fields before the date is set. Calendar months are
        // 0-based, hence month - 1. February gives 29 in a leap year and 28 otherwise.
        val monthDays = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        val days = (if (year == start[0] && month == start[1]) start[2] else 1)..
                (if (year == end[0] && month == end[1]) end[2] else monthDays)
        // Keeps the chosen day valid after a change of month: day 31 becomes 30 when the month
        // moves to April.
        day = day.coerceIn(days.first, days.last)
        binding.pvwDay.setData(days.toList(), context.getString(R.string.day))
        binding.pvwDay.setSelectTime(day)
        listener?.onSelect(year, month, day)
    }

    /**
     * Splits on "-" and trims each part, so "2000-1-5" and "2000-01-05" both give [2000, 1, 5].
     */
    private fun parse(date: String) = date.split("-").map { it.trim().toInt() }.toIntArray()
}
