/*
 * Supplies threads named from the pool name and a counter, in the security manager's thread group
 * or else the creating thread's group, with a chosen daemon flag and normal priority.
 */
package com.telvotor.smartkeyboard.utils.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates normal-priority threads named "<poolName>-thread-<n>".
 */
class NamingThreadFactory @JvmOverloads constructor(poolName: String, private val daemon: Boolean = false) : ThreadFactory {
    /**
     * Starts at 1. getAndIncrement gives concurrent callers distinct numbers, e.g. io-thread-1,
     * then io-thread-2.
     */
    private val threadNumber = AtomicInteger(1)
    private val group: ThreadGroup
    private val namePrefix: String

    init {
        val securityManager = System.getSecurityManager()
        group = securityManager?.threadGroup ?: Thread.currentThread().threadGroup
        namePrefix = "$poolName-thread-"
    }

    override fun newThread(r: Runnable): Thread {
        // A stack size of 0 leaves the VM default in place.
        val thread = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
        thread.isDaemon = daemon
        // New threads inherit the creator's priority, so it is reset here.
        if (thread.priority != Thread.NORM_PRIORITY) {
            thread.priority = Thread.NORM_PRIORITY
        }
        return thread
    }
}
