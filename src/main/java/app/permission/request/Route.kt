/*
 * Builds router postcards from decoded path and key strings, attaches the given item as a string
 * extra and starts navigation with the given context. navigateTo and navigateByPath differ only in
 * the decoded path they pass to navigateWithArg.
 */
package app.permission.request

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import app.security.strings.codec.lookup.ByteStringLookup
import guard.strings.crypt.codec.StringCipher
import app.router.core.base.launcher.PathNavigator

fun navigateForResult(
    context: Context,
    item: String,
    callback: (Postcard) -> Unit
) {
    var route = PathNavigator.getInstance().build(StringCipher.decode(byteArrayOf(), 51))
    // Reassigned because withString returns the postcard that is navigated below.
    route = route.withString(
        ByteStringLookup.decode(byteArrayOf(), 195),
        item
    )
    // The callback receives the postcard before navigation starts.
    callback.invoke(route)
    route.navigation(context)
}

fun navigateTo(context: Context, item: String) {
    navigateWithArg(context, ByteStringLookup.decode(byteArrayOf(), 7), item)
}

fun navigateWithArg(context: Context, path: String, item: String) {
    PathNavigator.getInstance().build(path)
        .withString(ByteStringLookup.decode(byteArrayOf(), 30), item)
        .navigation(context)
}

fun navigateByPath(context: Context, item: String) {
    navigateWithArg(context, ByteStringLookup.decode(byteArrayOf(), 108), item)
}
