/*
 * Full-width dialog anchored to the bottom, offering actions on a wallpaper bitmap taken from an
 * activity-scoped view model. Back presses and outside touches do not close it, and the cancel
 * button sets result -1 before dismissing. Each bitmap the view model emits rebinds the
 * lock-screen, apply and save buttons to throttled actions that hold that bitmap. The lock-screen
 * action calls back into setLockWallpaper and showConfirmation here.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.core.dialog.BaseDialogFragment
import app.base.ui.core.util.screen.ScreenMetrics
import app.cache3.AnalyticsHub
import app.core.util.view.onThrottledClick
import app.wallpaper.databinding.ImageLayer
import app.wallpaper.viewmodel.CleanupItemDelegate

class WallpaperApplyDialog : BaseDialogFragment() {
    /**
     * Assigned in createBinding; reading it before then throws.
     */
    lateinit var binding: ImageLayer
    private val wallpaperViewModel by lazy { WallpaperDialog() }
    /**
     * Scoped to the activity, so the bitmap is shared with the activity; NewInstanceFactory needs
     * a no-argument constructor.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(CleanupItemDelegate::class.java)
    }

    override fun getDialogWidth(): Int = ScreenMetrics.screenWidth()

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        binding = ImageLayer.inflate(inflater, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 2))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.cancelButton.setOnClickListener {
            AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49))
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        // Each new bitmap replaces all three click handlers, so a click uses the most recently
        // emitted bitmap.
        activityViewModel.wallpaperBitmap.observe(this) { bitmap ->
            binding.lockScreenButton.onThrottledClick(ApplyWallpaperAction(this, bitmap))
            binding.applyButton.onThrottledClick(ApplyBitmapAction(this, bitmap))
            binding.saveButton.onThrottledClick(WallpaperSaveAction(this, bitmap))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    fun showConfirmation() {
        val confirmDialog = wallpaperViewModel
        val fragmentManager = parentFragmentManager
        // Inline-encoded dialog tag
        val bytes = byteArrayOf()
        // Walks downward so each XOR reads its predecessor's still-unchanged value; byte 0 is
        // combined with 91 last.
        var index = 25
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (91 xor bytes[0].toInt()).toByte()
        confirmDialog.showSafely(fragmentManager, String(bytes, Charsets.UTF_8))
    }

    fun setHomeWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The API 24 form: a null crop hint uses the whole bitmap, true allows backup, and
            // FLAG_SYSTEM targets only the home screen.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            // Before API 24 there is no separate target, so this sets the single system wallpaper.
            wallpaperManager.setBitmap(bitmap)
        }
    }

    fun setLockWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            // Before API 24 the lock screen cannot be set on its own, so this falls back to the
            // system wallpaper, as setHomeWallpaper does.
            wallpaperManager.setBitmap(bitmap)
        }
    }

    companion object
}
