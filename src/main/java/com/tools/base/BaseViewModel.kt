/*
 * View-model base whose lazily created events are observed by BaseFragment. Subclasses call
 * startActivity or finish, or post loading messages, and the fragment then shows or hides loading,
 * finishes the activity or starts one.
 */
package com.tools.base

import androidx.lifecycle.ViewModel
import com.tools.base.event.EventLiveData

/**
 * 描述　: ViewModel基类，提供ViewModel中一些通用消息（不需要写在具体的功能ViewModel中）
 */
open class BaseViewModel : ViewModel() {

    /**
     * UI关联的消息变化
     */
    inner class UiLoadingChange {
        //显示等待框的消息
        val showDialog: EventLiveData<String> by lazy { EventLiveData<String>() }

        //关闭等待框的消息
        val dismissDialog: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 关闭页面的消息
     */
    val finishEvent: EventLiveData<Unit> by lazy {
        EventLiveData<Unit>()
    }

    val startActivityEvent: EventLiveData<Class<*>> by lazy {
        EventLiveData<Class<*>>()
    }

    //跳转
    inline fun <reified T> startActivity() {
        // Emits the activity's class; BaseFragment builds an explicit Intent from it.
        startActivityEvent.value = T::class.java
    }

    //finish
    fun finish() {
        finishEvent.value = Unit
    }
}
