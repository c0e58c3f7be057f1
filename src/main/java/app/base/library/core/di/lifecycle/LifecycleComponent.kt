package app.base.library.core.di.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.cache3.AppSdk

/** The components of one lifecycle owner's session: the user it acts for. */
class LifecycleComponent(val lifecycleOwner: LifecycleOwner) {
    fun getUserId(): String = AppSdk.lsn
}
