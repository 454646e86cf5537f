/*
 * Holds a Handler bound to the main looper, so code on any thread can post work to the main
 * thread.
 */
package com.tools.pay;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

public final class MainExecutor {
    // 用于切换到主线程的处理器
    public static final Handler mainHandler;

    static {
        // 创建可缓存线程池（未保留引用）
        Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
