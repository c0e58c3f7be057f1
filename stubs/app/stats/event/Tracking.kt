// Stand-in for the outside analytics SDK's event reporter (not served; its collection server can't be
// reached): keeps each event it is given, in order, with a copy of its parameters, and writes it to the
// log. It uploads nothing.
package app.stats.event

import android.content.Context
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class Tracking private constructor() {

    /** One recorded event: its id and parameters. */
    class Event(val id: String, val params: Map<String, String>)

    private val recorded = CopyOnWriteArrayList<Event>()

    /** The events recorded so far, oldest first. */
    val events: List<Event>
        get() = recorded

    fun event(context: Context, eventId: String, params: Map<String, String>) {
        recorded.add(Event(eventId, HashMap(params)))
        Log.d("Tracking", "$eventId $params")
    }

    companion object {
        private val shared by lazy { Tracking() }

        @JvmStatic
        fun getInstance(): Tracking = shared
    }
}
