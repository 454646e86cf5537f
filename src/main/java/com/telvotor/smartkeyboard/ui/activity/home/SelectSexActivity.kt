/*
 * Lets the user pick male or female, saves the choice with MMKvUtils and moves on to
 * SelectTimeActivity. The isSet extra switches between edit mode, which has a back button and
 * normal back handling, and a first-run flow, where the screen is reported and back acts as save.
 * currentType holds the selection: initData restores it from the stored Sex value, and selectSex
 * keeps the views in line with it.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivitySelectSexBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity

class SelectSexActivity : BaseActivity<ActivitySelectSexBinding, SelectSexViewModel>() {

    /**
     * This is true only when the screen is opened with the isSet extra set to true.
     */
    var isSetMode = false
    val type_male = 0
    val type_female = 1
    /**
     * Defaults to male, then initData replaces it with the stored value.
     */
    var currentType = type_male

    override fun layoutId(): Int = R.layout.activity_select_sex

    override fun viewModelId(): Int? = 3

    override fun initView(savedInstanceState: Bundle?) {
        isSetMode = intent.extras?.getBoolean("isSet") ?: false

        if (isSetMode) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            ReportManager.report("home_gender")
            binding.ivBack.visibility = View.GONE
        }
        // Saves the SetSex flag and the current choice. It then forwards this screen's own extras,
        // or an empty Bundle, so SelectTimeActivity runs in the same isSet mode.
        binding.save.setOnClickListener {
            MMKvUtils.putBoolean("SetSex", true)
            when (currentType) {
                type_male -> MMKvUtils.putString("Sex", "MALE")
                type_female -> MMKvUtils.putString("Sex", "FEMALE")
            }

            ActivityUtils.startActivity(
                this.intent.extras ?: Bundle(),
                SelectTimeActivity::class.java
            )
            finish()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.male.setOnClickListener { selectSex(type_male) }
        binding.female.setOnClickListener { selectSex(type_female) }
    }

    /**
     * Sets currentType and switches two pairs of views: the chosen option shows its select icon
     * and hides its plain view, and the other option does the opposite. A type other than 0 or 1
     * hides both icons and shows both views.
     */
    fun selectSex(type: Int) {
        currentType = type
        binding.ivSelectMale.visibility = if (currentType == type_male) View.VISIBLE else View.GONE
        binding.viewMale.visibility = if (currentType == type_male) View.GONE else View.VISIBLE
        binding.viewFemale.visibility = if (currentType == type_female) View.GONE else View.VISIBLE
        binding.ivSelectFemale.visibility =
            if (currentType == type_female) View.VISIBLE else View.GONE
    }

    /**
     * Outside edit mode, back cannot skip this step. It runs the save handler, which stores the
     * current choice and continues to the next screen.
     */
    override fun onBackPressed() {
        if (isSetMode) super.onBackPressed()
        else binding.save.callOnClick()
    }

    override fun initData() {
        // Only an exact "FEMALE" selects female. A missing value or any other stored value falls
        // back to male.
        when (MMKvUtils.getString("Sex")) {
            "FEMALE" -> selectSex(type_female)
            else -> selectSex(type_male)
        }

    }

    override fun createObserver() {

    }
}
