/*
 * Logs each Boolean change it observes, including null, and then asks the owning
 * TabBadgeController to refresh its tabs.
 */
package app.tabs.badge

import app.logging3.Logger
import androidx.lifecycle.Observer

class ChangeObserver<T>(private val owner: TabBadgeController): Observer<Boolean?> {
    override fun onChanged(dirty: Boolean?) {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 140),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 46) + dirty)
        owner.refreshTabs()
    }
}
