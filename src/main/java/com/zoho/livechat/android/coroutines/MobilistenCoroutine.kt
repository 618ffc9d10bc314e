/*
 * Holds process-wide coroutine scopes on the IO and Main dispatchers, each backed by a
 * SupervisorJob so one failed child does not cancel its siblings, along with shared named mutexes
 * and helpers that switch dispatcher inside a suspend function.
 */
package com.zoho.livechat.android.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

 internal object MobilistenCoroutine {

     private var _applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

     /**
      * Callers should read this property again after a reset rather than keep a reference, since
      * the backing scope is replaced.
      */
     val applicationScope
        get() = _applicationScope

     private var _applicationMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

     val applicationMainScope
         get() = _applicationMainScope

     private var _initialisationMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

     val initialisationMainScope
         get() = _initialisationMainScope

     class MutexLock {
         companion object {
             val conversationAndMessage = Mutex()
             val newMessageAndMessageOperations = Mutex()
             val Trigger = Mutex()
             val Launcher = Mutex()
             val LauncherToggle = Mutex()
         }
     }

     /**
      * Cancels every job in the IO and main application scopes and swaps in fresh ones; the
      * initialisation scope is left running.
      */
     fun cancelAndReInitializeAppScopes() {
         applicationScope.cancel()
         _applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

         applicationMainScope.cancel()
         _applicationMainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
     }

    suspend fun <T> dispatchInMain(block: suspend () -> T): T = withContext(Dispatchers.Main) {
        block.invoke()
    }

    suspend fun <T> dispatchInIO(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        block.invoke()
    }
}
