/*
 * Resumes the held continuation with Unit when run, waking the coroutine suspended on it.
 */
package tw.gov.ralvinor.apps.qpesums.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AwaitNextDrawRunnable(
    private val cont: CancellableContinuation<Unit>) : Runnable {

    override fun run() {
        cont.resume(Unit)
    }
}
