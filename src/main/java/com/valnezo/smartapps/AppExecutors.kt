/*
 * Holds three executors: one single-thread executor for disk work, a fixed pool of three threads
 * for network work, and a main-thread executor. Each getter returns the same instance on every
 * call.
 */
package com.valnezo.smartapps

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(
    private val mDiskIO: Executor,
    private val mNetworkIO: Executor,
    private val mMainThread: Executor
) {

    /**
     * Posts each command to a Handler bound to the main Looper, so the command runs later on the
     * UI thread rather than inline.
     */
    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    constructor() : this(Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor())

    fun diskIO(): Executor {
        return mDiskIO
    }

    fun mainThread(): Executor {
        return mMainThread
    }

    fun networkIO(): Executor {
        return mNetworkIO
    }

}
