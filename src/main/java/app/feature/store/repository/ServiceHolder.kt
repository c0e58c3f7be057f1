package app.feature.store.repository

import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.context.AppContext
import app.model3.TypedValue2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The sources of the points page: [listSource] tells what can be fixed on this phone. */
class ServiceHolder {

    val listSource: Lazy<PointSource> = lazy { PointSource() }

    class PointSource {
        /** The points to fix: notifications switched off, no permission to show over other apps. */
        suspend fun fetchItems(): List<TypedValue2> = withContext(Dispatchers.Default) {
            val context = AppContext.getAppContext()
            val items = ArrayList<TypedValue2>()
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                items.add(TypedValue2(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4)))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                items.add(TypedValue2(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73)))
            }
            items
        }
    }
}
