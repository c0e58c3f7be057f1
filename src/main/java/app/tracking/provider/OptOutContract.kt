package app.tracking.provider

import android.content.Context

internal interface OptOutContract {
    fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean
    fun isTrackingEnabled(context: Context): Boolean

    /** Whether tracking is switched off (opted out), as the night-mode policy reads it. */
    fun getOptOut(context: Context): Boolean = !isTrackingEnabled(context)

    fun setOptOut(context: Context, optOut: Boolean): Boolean = setTrackingEnabled(context, !optOut)
}
