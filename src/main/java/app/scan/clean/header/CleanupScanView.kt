/*
 * Drives a scan header's button states and its size and count labels from scan callbacks. Each
 * callback first stores the current Section in state and then assigns a numeric stateCode. The
 * observable delegate reacts to every assignment: it refreshes both labels from state.count and
 * then calls the subclass hooks setStartEnabled, setStopEnabled or onCompleteState. The shared
 * drawables are loaded once in the companion object.
 */
package app.scan.clean.header

import android.content.Context
import android.graphics.drawable.Drawable
import app.lib.utils.common.file.format.FileUtils
import app.context.AppContext
import app.ui.cleanup.R
import app.listener.Worker2
import app.download.Section
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class CleanupScanView(context: Context, presenter: Worker2) : ScanViewBase(context) {
    val presenter: Worker2
    /**
     * The code starts at -1, which no branch handles. afterChange runs on every assignment, even
     * when the value is unchanged, and it reads state, so callers must set state before the code.
     * Codes outside 1 to 6 only refresh the labels.
     */
    var stateCode: Int by object : kotlin.properties.ObservableProperty<Int>(-1) {
        override fun afterChange(
            property: kotlin.reflect.KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            getSizeText()?.text = FileUtils.formatSize(state?.count ?: 0L)
            getCountText()?.text = FileUtils.formatCount(state?.count ?: 0L)
            when (newValue) {
                1 -> setStartEnabled(true)
                2 -> onCompleteState()
                3 -> setStartEnabled(false)
                4 -> setStopEnabled(false)
                5, 6 -> setStopEnabled(true)
            }
        }

    }
    var state: Section? = null

    init {
        this.presenter = presenter
    }

    override fun onItemAdded(section: Section?) {
        state = section
        val count: Long = section?.count ?: 0L
        // Maps the count to a code: 0 or less gives 3, up to 0x1400000 inclusive gives 4, below
        // 0x6400000 gives 5, and anything larger gives 6. For example, a count of 1000 gives 4,
        // and a null section counts as 0.
        stateCode = (when {
            (count <= 0) -> 3
            (count <= 0x1400000) -> 4
            (count < 0x6400000) -> 5
            else -> {
                6
            }
        }) as Int
        stateCode
    }

    override fun onItemChanged(section: Section?, isCache: Boolean) {
        state = section
        stateCode = 2
    }

    override fun onStart() {
    }

    abstract fun onCompleteState()

    override fun onFinish() {
        // Because state is cleared before the code is set, the labels refresh to a count of 0.
        state = null
        stateCode = 1
    }

    abstract fun setStartEnabled(arg1: Boolean)

    abstract fun setStopEnabled(arg1: Boolean)

    /** The icon of the header's states. */
    fun getDefaultDrawable(): Drawable? = defaultDrawable


    companion object {
        val defaultDrawable: Drawable? = AppContext.getResources2().getDrawable(
            R.drawable.cleanup_scan_default,
            null
        )
        val scanDrawable: Drawable? = AppContext.getResources2().getDrawable(
            R.drawable.cleanup_scaning,
            null
        )
        val completeDrawable: Drawable? = AppContext.getResources2().getDrawable(
            R.drawable.cleanup_scan_default,
            null
        )
        val endDrawable: Drawable? = AppContext.getResources2().getDrawable(
            R.drawable.cleanup_scan_end,
            null
        )
        val cleanDrawable: Drawable? = AppContext.getResources2().getDrawable(
            R.drawable.cleanup_complete_clean,
            null
        )
    }
}
