/*
 * Backs the subscription screen. getConfig passes the API call to request, which puts its result
 * state into configResult for the view to observe. queryUser asks PaySdk for the current user to
 * restore a subscription, closes the loading dialog, and then shows a success or failure toast.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.entity.ConfigBean
import com.telvotor.smartkeyboard.net.apiService
import com.telvotor.smartkeyboard.utils.getString
import com.tools.base.BaseViewModel
import com.tools.base.ext.request
import com.tools.base.network.state.ResultState
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

class SubscribeViewModel : BaseViewModel() {

    var configResult: MutableLiveData<ResultState<ConfigBean>> = MutableLiveData()

    fun getConfig() {
        request({ apiService.getConfig() }, configResult)
    }

    fun queryUser() {
        viewModelScope.launch {
            val user = PaySdk.queryUser()
            // Set before checking the user, so the loading dialog closes on both outcomes.
            loadingChange.dismissDialog.value = true
            // A null user counts as not VIP, so it falls through to the failure toast and the
            // screen stays open.
            if (user?.isVip() == true) {
                ToastUtils.showShort(getString(R.string.restore_success))
                finish()
            } else {
                ToastUtils.showShort(getString(R.string.restore_fail))
            }
        }
    }
}
