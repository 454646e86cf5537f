/*
 * request turns a suspend API call into ResultState values on a LiveData, and parseState turns
 * them back into loading-dialog changes and callbacks on an activity.
 */
package com.tools.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tools.base.BaseActivity
import com.tools.base.BaseViewModel
import com.tools.base.network.AppException
import com.tools.base.network.BaseResponse
import com.tools.base.network.state.ResultState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope and posts Loading (when [isShowDialog]), then Success
 * with the reply's data, or Error when the call throws or the reply is not a success.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Without the flag no Loading is posted, so parseState never shows the dialog for this call.
    if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
    // runCatching catches any throwable from the call, which becomes Error with code -1 and its
    // message, or an empty one.
    resultState.value = runCatching { block() }.fold({ response ->
        val data = response.getResponseData()
        // Both checks must pass: a success reply whose data is null is posted as Error with the
        // reply's own code and message.
        if (response.isSuccess() && data != null) ResultState.onAppSuccess(data)
        else ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
    }, { ResultState.onAppError(AppException(-1, it.message ?: "", it)) })
}

fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            hideLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            hideLoading()
            onError?.invoke(resultState.error)
        }
    }
}
