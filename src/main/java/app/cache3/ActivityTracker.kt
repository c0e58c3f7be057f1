package app.cache3

import android.content.Context
import app.web2.WebNavigator

/** Opens the app's pages: a web page by its request, through the web navigator. */
object ActivityTracker {

    fun open(context: Context?, request: WebNavigator.WebRequest) = WebNavigator.openPage(context, request)

    /** A web page request: its address, title and subtitle. */
    @Suppress("FunctionName")
    fun WebRequest(url: String, title: String, subtitle: String) = WebNavigator.WebRequest(url, title, subtitle)
}
