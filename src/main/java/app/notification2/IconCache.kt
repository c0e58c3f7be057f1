/*
 * Keeps process-wide state for the notification screens: string and drawable maps keyed by string,
 * a key list, menu items, and lazily built event and coroutine objects. The scope from prefsLazy
 * runs on the job from defaultLazy, so reading prefsLazy first also creates that job.
 */
package app.notification2

import android.graphics.drawable.Drawable
import app.model.scan.MenuItem2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.lifecycle2.LiveEvent
import androidx.lifecycle.MutableLiveData

object IconCache {

  init {
    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 104)
  }

  /**
   * Declared var, so callers may replace the whole map, not only its entries.
   */
  var labelCache = HashMap<String, String>()

  val textCache = HashMap<String, String>()

  val iconCache = HashMap<String, Drawable>()

  /** The icon cache under the name the list adapters read it by. */
  val icons: HashMap<String, Drawable>
    get() = iconCache

  val keyList = arrayListOf<String>()

  val menuItems = ArrayList<MenuItem2>()

  object ObservableFactory : Function0<MutableLiveData<Any>> {

    override fun invoke(): MutableLiveData<Any> {
      return LiveEvent()
    }
  }

  val observableLazy = lazy(ObservableFactory)

  object PrefsFactory : Function0<CoroutineScope> {

    override fun invoke(): CoroutineScope {
      // Because the job is a SupervisorJob, one failed child coroutine does not cancel its
      // siblings or the scope.
      return CoroutineScope(defaultLazy.value)
    }
  }

  val prefsLazy = lazy(PrefsFactory)

  object DefaultValueFactory : Function0<CompletableJob> {

    override fun invoke(): CompletableJob {
      return SupervisorJob()
    }
  }

  val defaultLazy = lazy(DefaultValueFactory)
}
