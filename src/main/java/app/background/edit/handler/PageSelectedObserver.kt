/*
 * Reacts to each emitted String by recording a page view and showing the activity's image dialog.
 * It then starts ChangeBgCompressLambda on the main dispatcher with the page view model, the
 * activity and that string. The dialog is shown before the coroutine is launched.
 */
package app.background.edit.handler

import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.changebg.compress.ChangeBgCompressLambda
import app.lifecycle2.Observer2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vfx.background.BackgroundEditActivity

class PageSelectedObserver<T>(private val activity: BackgroundEditActivity) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        // The cast throws if the value is null or not a String.
        val st = o as String
        val analytics = AnalyticsHub.instance
        val tag = ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(byteArrayOf(), 246)
        analytics.trackPage(tag)
        val logger = TagLogger.getLogger()
        val key = Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 167)
        logger.e(key)
        val fragment = activity.imageDialog
        val fragmentManager = activity.getSupportFragmentManager()
        val dialogTag = ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(byteArrayOf(), 67)
        fragment.show(fragmentManager, dialogTag)
        val viewModel = activity.getPageViewModel()
        val act = activity
        // GlobalScope is tied to no lifecycle, so this job is not cancelled when the activity
        // finishes.
        GlobalScope.launch(Dispatchers.Main, block = ChangeBgCompressLambda(viewModel, act, st, 0, -1))
    }

}
