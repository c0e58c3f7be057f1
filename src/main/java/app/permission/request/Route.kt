package app.permission.request

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import tools.text.codec.decoder.StringDecoder as StringCipher
import com.alibaba.android.arouter.launcher.ARouter as PathNavigator

fun navigateForResult(
    context: Context,
    item: String,
    callback: (Postcard) -> Unit
) {
    var route = PathNavigator.getInstance().build(StringCipher.decode(byteArrayOf(), 51))
    route = route.withString(
        ByteStringLookup.decode(byteArrayOf(), 195),
        item
    )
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
