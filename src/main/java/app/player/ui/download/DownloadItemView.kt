/*
 * Turns a download item's byte count and lifecycle callbacks into an integer state, and a property
 * observer redraws the bound views each time that state is assigned. The callbacks onItemChanged,
 * onItemAdded and onFinish always set downloadItem before state, so the observer reads the current
 * item. The observer writes the size and count text, then hands off to showDownloadingState,
 * showStateWithProgress or resetViews. Subclasses supply the layout and optional drawable ids, and
 * the code skips each of those ids when it is null. The three click listeners read the same state
 * to choose a worker call.
 */
package app.player.ui.download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.AppContext
import app.download.Section
import app.cleanup.databinding.ColorIds
import app.listener.Worker2
import app.scan.clean.header.ScanViewBase
import app.common.utils.format.text.size.SizeFormatter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.databinding.DataBindingUtil
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding

/**
 * Base for a download row whose binding type T must match the subclass's layout. Only the click
 * listeners below capture the worker passed in.
 */
abstract class DownloadItemView<T : ViewDataBinding>(context: Context, worker: Worker2) : ScanViewBase(context) {

    /**
     * Clears every text field and restores the idle drawables. final true hides the progress view
     * (state 1, after onFinish), and final false shows it (state 3, an empty item). Title clicks
     * keep going to primaryClickListener.
     */
    open fun resetViews(final: Boolean) {
        sizeText?.text = ""
        countText?.text = ""
        statusLabel?.text = ""
        progressView?.let {
            if (!final) {
                it.visibility = View.VISIBLE
            }
            else {
                it.visibility = View.GONE
            }
        }
        getIconResourceId()?.let {
            setIconBackground(it)
        }
        getSecondaryIconResourceId()?.let {
            setProgressBackground(it)
        }
        buttonView?.text = ""
        titleText?.let {
            it.text = if (final) o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(), 88
            ) else o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(), 119
            )
            getDeleteIconResourceId()?.let { drawableResId ->
                it.setBackgroundResource(drawableResId)
            }
            it.setOnClickListener(primaryClickListener)
        }
    }

    /**
     * Read by the state observer and by showDownloadingState. When it is null, the elvis fallbacks
     * give a size of 0.
     */
    var downloadItem: Section? = null

    /**
     * Storing the item before assigning 2 lets StateObserver draw the downloading view with this
     * item's count.
     */
    override fun onItemChanged(detectedItem: Section?, isAudioLockActivated: Boolean) {
        downloadItem = detectedItem
        state = 2
    }

    override fun onStart() {
        // no-op
    }

    /**
     * State 1 makes the observer call resetViews(true). downloadItem is cleared first, so the
     * observer formats a size of 0.
     */
    override fun onFinish() {
        downloadItem = null
        state = 1
    }

    override fun onItemAdded(item: Section?) {
        downloadItem = item
        val count = downloadItem?.count ?: 0L
        // state follows the item's size: empty, up to 20 MiB, below 100 MiB, larger
        state = if (count <= 0L) {
            3
        }
        else if (count > 0L && count <= 20 * 1024 * 1024) {
            4
        } else if ((count > 20 * 1024 * 1024 && count < 100 * 1024 * 1024)) {
            5
        }
        else {
            6
        }
        state
    }

    /**
     * getRootView inflates this layout. Its generated binding class must be T, because the cast
     * there is unchecked.
     */
    abstract fun getLayoutResId(): Int

    open fun getIconResourceId(): Int? = null
    open fun getSecondaryIconResourceId(): Int? = null

    open fun getBackgroundView(): View? = null

    open fun getStopIconResourceId(): Int? = null
    open fun getPauseIconResourceId(): Int? = null
    open fun getDownloadIconResourceId(): Int? = null
    open fun getFinishedIconResourceId(): Int? = null

    open fun getRetryIconResourceId(): Int? = null
    open fun getDeleteIconResourceId(): Int? = null
    open fun getIdleIconResourceId(): Int? = null

    /**
     * Color resource id, resolved through ResourcesCompat, used for the size text in both active
     * views and for the count text while downloading.
     */
    open fun getProgressColor(): Int {
        return ColorIds.color_FE523E
    }

    open fun getStatusText(): String {
        return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73)
    }

    /**
     * Assigned only in getRootView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun getRootView(): View {
        // Inflate layout via actual binding type
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the layout params set below decide the
        // row's width and height.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), null, false) as T
        setView(binding.root)
        getSecondaryIconResourceId()?.let {
            setProgressBackground(it)
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        titleText?.let { }
        sizeText?.let { }
        countText?.let { }
        return view
    }

    /**
     * Starts at -1, which matches no branch in the observer, so nothing is drawn until a callback
     * assigns a real state. ObservableProperty does not compare old and new values, so every
     * assignment runs afterChange, even one that repeats the current value.
     */
    var state: Int by StateObserver(
        initialValue = -1,
        value = -1,
        owner = this
    )

    /**
     * Keeps a reference to the owning view so that afterChange can redraw it.
     */
    private class StateObserver(
        val initialValue: Int,
        value: Int,
        val owner: DownloadItemView<*>,
    ) : ObservableProperty<Int>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            value: Int
        ) {
            // Refreshed for every value before the branch, including states 1 and 3, where
            // resetViews then blanks these fields again.
            owner.sizeText?.let {
                it.setText(SizeFormatter.formatSize(owner.downloadItem?.count ?: 0L))
            }
            owner.countText?.let {
                it.setText(SizeFormatter.formatCount(owner.downloadItem?.count ?: 0L))
            }
            // 2 is the downloading view, 4 to 6 are the size-based views from onItemAdded, and 1
            // and 3 are the reset views. Any other value, such as the initial -1, changes nothing
            // more. 4 passes final as false, and 5 and 6 pass true.
            when (value) {
                2 -> {
                    owner.showDownloadingState(owner.downloadItem?.count ?: 0L)
                }
                4 -> {
                    owner.showStateWithProgress(false, owner.downloadItem?.count ?: 0L)
                }
                5, 6 -> {
                    owner.showStateWithProgress(true, owner.downloadItem?.count ?: 0L)
                }
                1 -> {
                    owner.resetViews(true)
                }
                3 -> {
                    owner.resetViews(false)
                }
            }
        }

    }

    /**
     * Used for state 2. It colors both texts with getProgressColor, hides the progress view and
     * clears the button's handler. After that only the title reacts, and it calls worker.stop
     * through primaryClickListener.
     */
    open fun showDownloadingState(detectedItemSize: Long) {
        val size = downloadItem?.count ?: 0L
        sizeText?.let {
            it.setText(SizeFormatter.formatSize(size))
            val color = ResourcesCompat.getColor(AppContext.resources, getProgressColor(), null)
            it.setTextColor(color)
        }
        countText?.let {
            it.setText(SizeFormatter.formatCount(size))
            val color = ResourcesCompat.getColor(AppContext.resources, getProgressColor(), null)
            it.setTextColor(color)
        }
        statusLabel?.let {
            it.setText(getStatusText())
        }
        progressView?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
        getStopIconResourceId()?.let {
            setIconBackground(it)
        }
        getIdleIconResourceId()?.let {
            setProgressBackground(it)
        }
        buttonView?.let {
            it.setText(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(), 130
            ))
            val color = ResourcesCompat.getColor(AppContext.resources, ColorIds.color_FE523E, null)
            it.setTextColor(color)
            it.setOnClickListener(null)
        }
        titleText?.let {
            it.setText(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                byteArrayOf(), 55
            ))
            getDownloadIconResourceId()?.let { drawableResId ->
                it.setBackgroundResource(drawableResId)
            }
            it.setOnClickListener(primaryClickListener)

        }
    }

    /**
     * Used for states 4 to 6. The button starts the worker through secondaryClickListener, and the
     * title resumes it through cancelClickListener. Neither listener acts in state 2.
     */
    open fun showStateWithProgress(final: Boolean, size: Long) {
        sizeText?.let {
            it.setText(SizeFormatter.formatSize(size))
            val color = ResourcesCompat.getColor(AppContext.resources, getProgressColor(), null)
            it.setTextColor(color)
        }
        countText?.let {
            it.setText(SizeFormatter.formatCount(size))
        }
        statusLabel?.let {
            it.setText(getStatusText())
        }
        getPauseIconResourceId()?.let {
            setIconBackground(it)
        }
        getFinishedIconResourceId()?.let {
            setProgressBackground(it)
        }
        buttonView?.let {
            it.setText(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(), 241
            ))
            it.setOnClickListener(secondaryClickListener)
        }
        titleText?.let {
            it.setText(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(), 136
            ))
            getRetryIconResourceId()?.let { drawableResId ->
                it.setBackgroundResource(drawableResId)
            }
            it.setOnClickListener(cancelClickListener)
        }
    }

    /**
     * Title listener: stops the worker in state 2 and pauses it in any other state, including
     * after resetViews.
     */
    val primaryClickListener = View.OnClickListener {
            v: View ->
        if (state == 2) {
            worker.stop()
        }
        else {
            worker.pause()
        }
    }

    /**
     * Does nothing in state 2. In any other state it resumes the worker.
     */
    val cancelClickListener = View.OnClickListener {
            v: View ->
        if (state == 2) {
            // nothing ..
        }
        else {
            worker.resume()
        }
    }

    /**
     * Does nothing in state 2. In any other state it starts the worker with begin.
     */
    val secondaryClickListener = View.OnClickListener {
            v: View ->
        if (state == 2) {
            // nothing ..
        }
        else {
            worker.begin()
        }
    }

    /**
     * Does nothing when the subclass returns no background view.
     */
    fun setProgressBackground(iconResId: Int) {
        getBackgroundView()?.setBackgroundResource(iconResId)
    }

    /**
     * Applies only when getIconView returns an ImageView. Other views and null are ignored.
     */
    fun setIconBackground(iconResId: Int) {
        getIconView()?.let { iconView ->
            if (iconView is ImageView) {
                iconView.setBackgroundResource(iconResId)
            }
        }
    }

}
