/*
 * Backs a settings screen. Its VIP, login, VIP label and user ID values are computed once from
 * Data and PaySdk when the view model is created. deregisterUser wipes local and SDK state and
 * closes every activity, while logout only asks the SDK to log out.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.getString
import com.tools.base.BaseViewModel
import com.tools.base.databind.BooleanObservableField
import com.tools.base.databind.StringObservableField
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingViewModel() : BaseViewModel() {

    var isVip= BooleanObservableField(Data.isVip())
    var isLogin = BooleanObservableField(PaySdk.isLogin())
    /**
     * A forever VIP gets vip_type_1, a timed VIP gets vip_type_2 filled with expireTime, and
     * anyone else gets vip_type_3. userFlow.value is cast to User only on the VIP branch.
     */
    var vipText:StringObservableField= StringObservableField(
        if (Data.isVip()) {
            if ((Data.userFlow.value as User).isForeverVip) {
                getString(R.string.vip_type_1)
            } else {
                String.format(getString(R.string.vip_type_2), (Data.userFlow.value as User).expireTime.toString())
            }
        } else {
            getString(R.string.vip_type_3)
        }
    )
    /**
     * Shows bizId, or id when bizId is empty.
     */
    var userId = StringObservableField("ID：${Data.userFlow.value.bizId.ifEmpty { Data.userFlow.value.id }}")

    fun deregisterUser(){
        viewModelScope.launch {
            if (PaySdk.unregister()) {
                ToastUtils.showShort(R.string.unregister_success)
            }
            // Runs whether or not unregister succeeded, since only the toast depends on its
            // result.
            MMKvUtils.clear()
            Data.userFlow = MutableStateFlow(User())
            PaySdk.clearAll()
            ActivityUtils.finishAllActivities()
        }
    }

    fun logout() {
        viewModelScope.launch {
            // The pay SDK reads the device's guest account again, which refreshes the open screen.
            if (PaySdk.logout()) {
                ToastUtils.showShort(R.string.logout_success)
            }
        }
    }

    fun getSex():Boolean{
        val sex = MMKvUtils.getString("Sex")
        // True only for the exact stored value MALE, so a missing or different value gives false.
        return  sex =="MALE"
    }

}
