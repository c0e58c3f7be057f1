/*
 * Holds the process-wide Application; it must be assigned before context or getContext is read.
 */
package app.keyboard

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application
    
    val context: Context
        get() = application

    @JvmName("requireContext")
    fun getContext(): Context = application
}
