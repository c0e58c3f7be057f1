/*
 * Router provider that exposes settings callers can set or read, plus a watcher action for a lock
 * receiver.
 */
package app.service2

import app.core.util.Action
import com.alibaba.android.arouter.facade.template.IProvider

interface AppSettings : IProvider {
    fun setHomeStyleAliveActivityLimit(limit: Int)

    var clearTaskAfterSenseFinished: Boolean

    val lockReceiverWatcher: Action

    fun useSimpleFeedStyle(openSimple: Boolean)
}
