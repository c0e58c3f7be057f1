/*
 * Fallback provider whose setter always reports failure and whose tracking check always reads
 * disabled.
 */
package app.tracking.provider

import android.content.Context

internal class NoOpOptOutProvider : OptOutContract {
    override fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean = false
    override fun isTrackingEnabled(context: Context): Boolean = false
}
