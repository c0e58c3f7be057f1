/*
 * Defines one callback taking a progress value, remaining milliseconds and an AwardMode.
 */
package app.base3

import app.dialog.award.AwardMode

interface ProgressListener {
    fun onProgress(progress: Float, remainingMs: Int, mode: AwardMode)
}
