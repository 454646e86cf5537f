/*
 * Posts the feedback call's outcome to feedResult, which the screen observes; since request runs
 * without the dialog flag, only Success or Error ever arrive there, never Loading.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telvotor.smartkeyboard.entity.FeedbackParams
import com.telvotor.smartkeyboard.net.apiService
import com.tools.base.BaseViewModel
import com.tools.base.ext.request
import com.tools.base.network.state.ResultState

/** Sends feedback and reports (ReportActivity) to the app API. */
class FeedbackViewModel : BaseViewModel() {

    val feedResult = MutableLiveData<ResultState<Any>>()

    fun feedback(params: FeedbackParams) {
        request({ apiService.feedback(params) }, feedResult)
    }
}
