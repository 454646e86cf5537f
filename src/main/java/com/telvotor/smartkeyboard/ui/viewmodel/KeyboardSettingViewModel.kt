/*
 * Fills two observable text fields from local storage; they stay empty until
 * loadLocalKeyBoardSetting runs and are not refreshed by later storage changes.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.getString
import com.tools.base.BaseViewModel
import com.tools.base.databind.StringObservableField

class KeyboardSettingViewModel : BaseViewModel() {

    val sex = StringObservableField()
    val age = StringObservableField()

    /** Sex and birthday text as the profile screens stored them. */
    fun loadLocalKeyBoardSetting() {
        // Only the stored values MALE and FEMALE get a label; anything else, an unset key
        // included, gives an empty one.
        sex.set(
            when (MMKvUtils.getString("Sex")) {
                "MALE" -> getString(R.string.male)
                "FEMALE" -> getString(R.string.female)
                else -> ""
            }
        )
        age.set(MMKvUtils.getString("Birthday"))
    }
}
