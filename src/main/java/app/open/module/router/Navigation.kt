/*
 * Lets a Context open a routed path with one string argument, forwarding both.
 */
package app.open.module.router

import android.content.Context
import app.permission.request.navigateWithArg as navigate

fun Context.navigateWithArg(path: String, item: String) {
    navigate(this, path, item)
}
