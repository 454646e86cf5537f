/*
 * Collects a birth date with a date picker and stores the derived value together with the picked
 * date. It then finishes, first opening GuildActivity if ShowGuild is not yet set. The picker's
 * callback writes the ZodiacUtils result into the view model's ageAndZodiac, and the save handler
 * reads it from there. As in the gender step, the isSet extra decides whether back works normally
 * or saves.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivitySelectTimeBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.view.TimerPickerView
import com.telvotor.smartkeyboard.ui.viewmodel.SelectTimeViewModel
import com.telvotor.smartkeyboard.utils.DateUtil
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.ZodiacUtils
import com.tools.base.BaseActivity
import java.util.Date

class SelectTimeActivity : BaseActivity<ActivitySelectTimeBinding, SelectTimeViewModel>() {

    var isSetMode = false

    override fun layoutId(): Int = R.layout.activity_select_time

    override fun viewModelId(): Int? = 3

    override fun initView(savedInstanceState: Bundle?) {
        isSetMode = intent.extras?.getBoolean("isSet") ?: false
        if (isSetMode) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            ReportManager.report("home_age")
            binding.ivBack.visibility = View.GONE
        }
        binding.save.setOnClickListener {
            // Stores whatever ageAndZodiac holds at save time. Only the picker's onSelect callback
            // sets it.
            MMKvUtils.putString("Birthday", viewModel.ageAndZodiac.get())
            // Built from the picker's year, month and day joined by dashes, with no zero padding
            // added here. For example, year 2001, month 3, day 7 gives 2001-3-7.
            MMKvUtils.putString("BirthdayStr", "${binding.dataView.year}-${binding.dataView.month}-${binding.dataView.day}")
            MMKvUtils.putBoolean("SetBirthday", true)

            // GuildActivity is started only while ShowGuild is false, and this screen closes in
            // both cases.
            if (!MMKvUtils.getBoolean("ShowGuild")) {
                val intent = Intent(this, GuildActivity::class.java)
                startActivity(intent)
            }
            finish()
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        if (isSetMode) super.onBackPressed()
        else binding.save.callOnClick()
    }

    override fun initData() {
        // A date kept from an earlier save takes priority. The fixed timestamp date below is used
        // only when nothing is stored.
        val birthdayStr = MMKvUtils.getString("BirthdayStr", "")
        val birthday = DateUtil.formatDate(Date(960998400000), "yyyy-MM-dd")
        // The first parameter keeps its default value
        binding.dataView.initialize(
            endDate = DateUtil.formatDate(Date(), "yyyy-MM-dd"),
            currentDate = if (birthdayStr.isNotEmpty()) birthdayStr else birthday,
            listener = object : TimerPickerView.OnTimeSelectListener {
                // Called with the picked date. The zodiac result goes into ageAndZodiac, where the
                // save handler reads it.
                override fun onSelect(year: Int, month: Int, day: Int) {
                    viewModel.ageAndZodiac.set(ZodiacUtils.getZodiacSign(year, month, day))
                }

            })
    }

    override fun createObserver() {

    }
}
