/*
 * Every 100 ms, posts the elapsed time to progress as a percentage of timeoutMs; LiveData.setValue
 * requires the main thread.
 */
package app.splash.vm

import kotlinx.coroutines.delay

internal suspend fun loadTimeoutCoroutine(viewModel: SplashViewModel, timeoutMs: Long): Unit {
    val start = System.currentTimeMillis()
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - start
        // The loop exits before posting, so 100 is never set.
        if (elapsed >= timeoutMs) {
            break
        }
        // At 1500 ms of a 3000 ms timeout, this posts 50.
        viewModel.progress.setValue((elapsed * 100f / timeoutMs))
        delay(100)

    }
}
