package app.session.model

import android.content.Context
import app.net.request.Request2

interface SessionListener {
    fun onAuthStart(context: Context, task: TaskDescriptor)
    fun onAuthSuccess(context: Context, request: Request2)
    fun onAuthCancel(context: Context, request: Request2)

    /** A request's state changed short of success or failure: its callers (`app.ad.cpu.ActionDispatcher`) mean [onAuthCancel]. */
    fun onAuthStateChanged(context: Context, request: Request2) = onAuthCancel(context, request)
    fun onAuthFailure(context: Context, request: Request2)
    fun setDebugMode(active: Boolean)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onLogout()
    fun onInit(context: Context, task: TaskDescriptor)
}
