package app.alive.data

import app.cache3.AppSdk
import java.util.concurrent.Future

/** When the app was first installed, in milliseconds: the keep-alive steps count their delays from it. */
object StartTime {
    fun load(): Future<Long> = AppSdk.instance.getLastTimestamp().toFuture()
}
