/*
 * Starts a fullscreen ad activity for an ad unit and routes its results back to the caller. Every
 * launch overload goes through launchIntent, which wraps a plain AppInfo callback in
 * ForwardingCallback so that startActivity can work with full TaggedValue results. startActivity
 * refuses to launch when preloading is disallowed and the unit is not cached, and reports
 * NOT_CACHED instead. ActivityResultHandler passes each activity result on and disables back
 * navigation for one result kind.
 */
package app.ads.dialog

import android.content.Context
import app.download.Callback2
import app.image.config.AdCache
import app.kots.KotsTypedActivity
import ui.model.AdConfigHolder as AppInfo
import app.net.request.Request2
import app.text.StringDecoder
import app.ui.ad.FullscreenAdActivity
import ui.model.TaggedValue

object DialogLauncher {
    fun startActivity(
            context: Context,
            params: FullscreenAdActivity.AdParams,
            allowPreload: Boolean,
            callback: Callback2<TaggedValue<Request2>>?
    ): Boolean {
        // With allowPreload true the cache check is skipped entirely. With it false, an uncached
        // unit yields a NOT_CACHED result and a false return, and callback must be non-null here
        // or the !! throws.
        if (!allowPreload && !AdCache.store.current().isCached(params.adUnitId)) {
            callback!!.accept(
                    TaggedValue(
                            Request2(params.adUnitId),
                            AppInfo.NOT_CACHED,
                            StringDecoder.decode(byteArrayOf(), 5)
                    )
            )
            return false
        }
        // A true return only means the launch was requested; the outcome arrives later through
        // ActivityResultHandler.
        FullscreenAdActivity.launcher.startActivity(context, params, ActivityResultHandler(context, callback))
        return true
    }

    fun launch(context: Context, adUnitId: String, callback: Callback2<AppInfo>?): Boolean {
        // This overload fixes allowPreload to true, so it always reaches the activity launch and
        // returns true.
        return launchByName(context, adUnitId, true, callback)
    }

    fun launch(context: Context, adUnitId: String, allowPreload: Boolean, callback: Callback2<AppInfo>?): Boolean =
        launchByName(context, adUnitId, allowPreload, callback)

    fun launchByName(
            context: Context,
            adUnitId: String,
            allowPreload: Boolean,
            callback: Callback2<AppInfo>?
    ): Boolean {
        return launchIntent(context, FullscreenAdActivity.AdParams(adUnitId), allowPreload, callback)
    }

    fun launchIntent(
            context: Context,
            params: FullscreenAdActivity.AdParams,
            allowPreload: Boolean,
            callback: Callback2<AppInfo>?
    ): Boolean {
        return startActivity(
                context,
                params,
                allowPreload,
                ForwardingCallback<AppInfo>(callback)
        )
    }

    /**
     * Checks the same current cache state that startActivity consults when preloading is off.
     */
    fun isSupported(adUnitId: String): Boolean {
        return AdCache.store.current().isCached(adUnitId)
    }

    /**
     * Passes on only result.kind. A null delegate silently drops results, but a null result throws
     * on the !!.
     */
    internal class ForwardingCallback<T>(private val delegate: Callback2<AppInfo>?) :
            Callback2<TaggedValue<Request2>> {
        override fun accept(result: TaggedValue<Request2>?) {
            delegate?.accept(result!!.kind)
        }
    }

    internal class ActivityResultHandler(
            private val context: Context,
            private val callback: Callback2<TaggedValue<Request2>>?
    ) : Callback2<Any> {
        /**
         * The cast throws ClassCastException before the callback runs if the result is not a
         * TaggedValue. A kind with ordinal 4 also disables back navigation, but only when the
         * launching context is a KotsTypedActivity.
         */
        override fun accept(result: Any) {
            result as TaggedValue<Request2>
            callback?.accept(result)
            if (result.kind.ordinal == 4) {
                val ctx = context
                if (ctx is KotsTypedActivity) {
                    (ctx as KotsTypedActivity).setBackEnabled(false)
                }
            }
        }
    }
}
