package app.tracking.provider

import android.content.Context

internal interface OptOutContract {
    fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean
    fun isTrackingEnabled(context: Context): Boolean
}
