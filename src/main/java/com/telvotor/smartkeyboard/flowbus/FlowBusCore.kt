/*
 * Keeps one plain and one sticky shared flow per event name, each created on first use. Posting
 * emits into both after an optional delay. Observing collects one of them in the owner's lifecycle
 * scope while the owner is at least the given state, and runs the callback on the chosen
 * dispatcher.
 */
package com.telvotor.smartkeyboard.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

object FlowBusCore {
    const val TAG = "FlowBusCore"
    /**
     * Collectors skip any value that is this exact instance.
     */
    private val EMPTY_VALUE = Any()
    private val scope = MainScope()

    // 普通事件流：不缓存值，只有订阅之后发送的事件才能收到
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()

    // 粘性事件流：缓存最新的一个值，后续订阅的观察者也能收到
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    /**
     * A given name and kind always get the same flow. With one extra buffer slot and DROP_OLDEST,
     * emit never suspends, and a slow collector may miss older values.
     */
    fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        return flows.getOrPut(eventName) {
            MutableSharedFlow(
                replay = if (isSticky) 1 else 0, // 粘性事件重放最新的一个值
                extraBufferCapacity = 1, // DROP_OLDEST 模式需要扩展缓冲区
                onBufferOverflow = BufferOverflow.DROP_OLDEST // 缓冲区满时丢弃旧事件
            )
        }
    }

    /**
     * 监听事件（订阅）
     * @param lifecycleOwner 生命周期，绑定事件触发的时机
     * @param minState 生命周期至少处于该状态时才接收事件
     * @param dispatcher 协程调度器，控制回调执行时使用的线程
     */
    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the lifecycle is below minState. Each callback is launched
            // in the enclosing scope, so a newer value does not cancel it.
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                val eventFlow = getEventFlow(eventName, isSticky)
                eventFlow.collectLatest { value ->
                    if (value != EMPTY_VALUE) {
                        launch(dispatcher) {
                            invokeReceived(value, onReceived)
                        }
                    }
                }
            }
        }
    }

    /**
     * 发布（发送）事件
     * @param value 传递的值，如果不传，则发送一个新的空对象
     * @param timeMillis 延迟时间
     */
    fun postEvent(
        eventName: String,
        value: Any? = null,
        timeMillis: Long
    ) {
        // Both flows get the value, so current observers of either kind receive it, and later
        // sticky observers get it replayed.
        val eventFlow = getEventFlow(eventName, false)
        val stickyEventFlow = getEventFlow(eventName, true)

        listOfNotNull(eventFlow, stickyEventFlow).forEach {
            scope.launch {
                delay(timeMillis)
                // A null value becomes a fresh object, never EMPTY_VALUE, so observers still
                // receive it.
                it.emit(value ?: Any())
            }
        }
    }

    /**
     * 调用订阅者的事件接收函数
     */
    private fun <T> invokeReceived(value: Any, onReceived: (T) -> Unit) {
        // Without this catch, a throwing callback would fail its coroutine and cancel the
        // collecting scope.
        try {
            @Suppress("UNCHECKED_CAST")
            onReceived(value as T)
        } catch (e: Exception) {
            // 忽略接收函数抛出的异常
        }
    }
}
