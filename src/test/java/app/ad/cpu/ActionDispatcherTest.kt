/*
 * Feeds one request through ActionDispatcher with four result kinds and records which
 * SessionListener members it calls. Recorder keeps only the three result members, each with the
 * context and request it got. The other members are empty, so any life-cycle call goes unchecked.
 */
package app.ad.cpu

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.net.request.Request2
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/**
 * The session callback that hands a request's result to the session listener, as a result stream would call it
 * (nothing in these sources creates one).
 */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    private class Recorder : SessionListener {
        val calls = mutableListOf<Triple<String, Context, Request2>>()
        override fun onAuthStart(context: Context, task: TaskDescriptor) {}
        override fun onAuthSuccess(context: Context, request: Request2) { calls += Triple("success", context, request) }
        override fun onAuthCancel(context: Context, request: Request2) { calls += Triple("cancel", context, request) }
        override fun onAuthFailure(context: Context, request: Request2) { calls += Triple("failure", context, request) }
        override fun setDebugMode(active: Boolean) {}
        override fun onCreate() {}
        override fun onDestroy() {}
        override fun onResume() {}
        override fun onLogout() {}
        override fun onInit(context: Context, task: TaskDescriptor) {}
    }

    @Test
    fun eachResultKindReachesItsListenerMemberWithTheRequest() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listener = Recorder()
        val dispatcher = ActionDispatcher(listener, activity)
        val request = Request2("slot")

        dispatcher.accept(TaggedValue(request, AdConfigHolder.COLD, "cold"))
        dispatcher.accept(TaggedValue(request, AdConfigHolder.IDLE, "idle"))
        dispatcher.accept(TaggedValue(request, AdConfigHolder.ERROR, "error"))
        dispatcher.accept(TaggedValue(request, AdConfigHolder.LOADED, "loaded"))

        // The four kinds make exactly three calls: cancel, success and failure, in that order.
        // Each call carries the activity given to the dispatcher and the very same request, and
        // one of the four kinds makes no call at all.
        assertEquals(
            listOf(Triple("cancel", activity, request), Triple("success", activity, request), Triple("failure", activity, request)),
            listener.calls
        )
        // With no listener the dispatcher has nothing to call. The test passes as long as this
        // call does not throw.
        ActionDispatcher(null, activity).accept(TaggedValue(request, AdConfigHolder.IDLE, "idle"))
    }
}
