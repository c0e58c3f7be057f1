package app.scenes.base.router

import android.content.Context

/** The scenes' way to open a page by its route path: the app's one (`app.permission.request.navigateByPath`). */
fun navigateByPath(context: Context, item: String) = app.permission.request.navigateByPath(context, item)
