package app.guard.check

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import cn.piandroidevt.rfctsaio.R

/**
 * Guards the back key of a screen that ends the app: the first press only shows a hint,
 * a second press within [INTERVAL] ms tells the listener to exit.
 */
class ExitGuard(private val listener: Listener) {

    interface Listener {
        fun onExit(reason: String)
    }

    private var lastPressTime = 0L

    fun attach(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val now = System.currentTimeMillis()
                if (now - lastPressTime < INTERVAL) {
                    listener.onExit(REASON_BACK)
                } else {
                    lastPressTime = now
                    Toast.makeText(activity, R.string.exit_guard_hint, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    companion object {
        const val INTERVAL = 2000L
        const val REASON_BACK = "back"
    }
}
