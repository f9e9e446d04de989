/*
 * Runs the supplied action exactly once, on the calling coroutine.
 */
package tw.gov.ralvinor.apps.qpesums.util

internal suspend fun repeatWorkStep(action: () -> Unit) {
    // Nothing here suspends; exceptions from the action reach the caller.
    action()
}
