/*
 * Routes the path of an incoming intent URI. An empty path is logged and the activity finishes. A
 * path with at least three segments is matched against SchemeRoute. A match opens a fixed
 * destination carrying the route and the third segment, and a miss is logged. Either way the
 * activity finishes. Shorter paths go to RouteRegistry, which hands back a URL to open.
 */
package app.router

import android.net.Uri
import app.base.log.Logger
import app.base.session.SessionStore
import app.base.ui.BaseActivity
import app.base.ui.router.RouteNavigator
import app.common.strings.ByteStringLookup
import app.routing.registry.RouteRegistry
import app.scheme.route.SchemeRoute
import app.text.decoder.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0

/**
 * 处理外链路径跳转
 */
class SchemeRouterActivity : BaseActivity() {

    override fun onCreate() {
        val data: Uri? = intent.data
        val path = data?.path
        if (path.isNullOrEmpty() ) {

            Logger.create(StringDecoder.decode(byteArrayOf(), 251)).warn(ByteStringLookup.decode(byteArrayOf(), 56))
            finish()
            return
        }

        Logger.create(StringDecoder.decode(byteArrayOf(), 251)).info(ByteStringLookup.decode(byteArrayOf(), 188) + path)

        val arr = path.split(StringDecoder.decode(byteArrayOf(), 61))
        // Segment 0 is whatever comes before the first separator, so three pieces are needed
        // before arr[1] and arr[2] can be read.
        if (arr.size >= 3) {
            Logger.create(StringDecoder.decode(byteArrayOf(), 251)).info(StringDecoder.decode(byteArrayOf(), 122) + arr[1] + StringDecoder.decode(byteArrayOf(), 146) + arr[2])
            // Takes the first enum entry whose route equals arr[1] exactly. Null means nothing
            // matched.
            val targetRoute = SchemeRoute.values().find { it.route == arr[1] }
            if (targetRoute != null) {
                ooOO0.oOoo00oO()
                    .build(ByteStringLookup.decode(byteArrayOf(), 121))
                    .withString(ByteStringLookup.decode(byteArrayOf(), 23), targetRoute.route)
                    .withString(StringDecoder.decode(byteArrayOf(), 177), arr[2])
                    .navigation()
                finish()
                return
            }
            Logger.create(StringDecoder.decode(byteArrayOf(), 251)).info(ByteStringLookup.decode(byteArrayOf(), 38) + path)
            finish()
            return
        }

        // 其余路径交给路由表解析
        RouteRegistry.router()
            .resolve(path) { openUrl ->
                if(openUrl.isNotEmpty() ) {
                    // Creates and stores the shared SessionStore when none exists yet.
                    val sessionStore = SessionStore.instance ?: SessionStore().also { SessionStore.instance = it }
                    sessionStore.put(StringDecoder.decode(byteArrayOf(), 224), true)
                    val navigator = RouteNavigator(this)
                    val postcard: Postcard = navigator.router.build(openUrl)
                    // The activity finishes before navigating, and navigation uses the navigator's
                    // base context instead of this activity.
                    finish()
                    postcard.navigation(navigator.baseContext)
                }
            }
    }

    companion object
}
