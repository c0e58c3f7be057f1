package app.session.model

import android.content.Context
import app.net.request.Request2

interface SessionListener {
    fun openTask(context: Context, task: TaskDescriptor)
    fun startRequest(context: Context, request: Request2)
    fun sendRequest(context: Context, request: Request2)
    fun handleRequest(context: Context, request: Request2)
    fun setActive(active: Boolean)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun refresh()
    fun showTask(context: Context, task: TaskDescriptor)
}
