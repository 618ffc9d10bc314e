/*
 * Registers itself as the default uncaught exception handler when built. On each crash it runs
 * every added AppticsCrashCallback, then passes the error to the handler it replaced. If there was
 * none, or it was another instance of this class, it kills the process instead.
 */
package com.zoho.apptics.core.exceptions

import android.os.Process
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/*
* Class to catch uncaught exception for capturing crash event
* */
internal class AppticsUncaughtExceptionHandler(private val systemExceptionHandler: Thread.UncaughtExceptionHandler?): Thread.UncaughtExceptionHandler {

    private val crashCallbacks = ArrayList<AppticsCrashCallback>()
    private val mutex = Mutex()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun addCrashListener(listener: AppticsCrashCallback){
        crashCallbacks.add(listener)
    }

    fun removeCrashListener(listener: AppticsCrashCallback){
        crashCallbacks.remove(listener)
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        runBlocking {
            // A crash that arrives while the mutex is held returns at once, so callbacks and
            // forwarding run only for the first crash. runBlocking keeps the crashing thread here
            // until they finish.
            if(mutex.isLocked) return@runBlocking
            mutex.lock()
            try {
                for(callback in crashCallbacks){
                    callback.onAppCrash(thread, error)
                }
                if(systemExceptionHandler != null && systemExceptionHandler !is AppticsUncaughtExceptionHandler){
                    systemExceptionHandler.uncaughtException(thread, error)
                }
                else{
                    Process.killProcess(Process.myPid())
                }
            }
            finally {
                mutex.unlock()
            }
        }
    }
}
