package com.app.core.link

import android.app.Activity
import app.core.util.DeepLinkRouter
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the link the activity was started with: links of the app's own schemes go to their
 * page through the router, other links to the system.
 */
class LinkActionHandler {

    fun handle(activity: Activity) {
        val url = activity.intent?.dataString ?: return
        DeepLinkRouter(Consumer { uri ->
            ARouter.getInstance().build(uri).navigation(activity)
        }).openUri(url)
    }

    companion object {
        val instance: LinkActionHandler by lazy { LinkActionHandler() }
    }
}
