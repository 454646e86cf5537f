/*
 * Extension helpers that turn an event argument into a name and hand subscribing and posting to
 * FlowBusCore.
 */
package com.telvotor.smartkeyboard.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 监听（订阅）事件。支持 String 作为事件名。
 */
fun LifecycleOwner.observeEvent(
    event: Any,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    isSticky: Boolean = false,
    onReceived: (Any) -> Unit
) {
    // A String is used as is and any other object becomes its class's simple name, so an instance
    // of a class named LoginEvent and the string "LoginEvent" address the same event.
    val eventName = if (event is String) event else event::class.java.simpleName
    FlowBusCore.observeEvent(this, eventName, minActiveState, dispatcher, isSticky, onReceived)
}

/**
 * 发布（发送）事件
 * @param event 事件对象或事件名字符串
 * @param value 传递的值，如果不传，则发送一个新的空对象
 * @param timeMillis 延迟时间
 */
fun postEvent(event: Any, value: Any? = null, timeMillis: Long = 0) {
    val eventName = if (event is String) event else event::class.java.simpleName
    FlowBusCore.postEvent(eventName, value, timeMillis)
}
