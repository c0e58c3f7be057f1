/*
 * A bottom-anchored dialog as wide as the screen shows a bitmap from the activity-scoped
 * ImageFolderViewModel and lets the user cancel or share it. The bitmap arrives through
 * bitmapLiveData into the share layout's image view. Either share button passes share type 0 or 1
 * to shareImage, which renders the whole layout into a new bitmap and saves it off the main
 * thread. binding is set in createBinding and must exist before onActivityCreated and shareImage
 * read it. Cancel, outside touches and back are blocked, and the dialog dismisses itself when
 * paused.
 */
package app.share.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cache.kv.TagLogger
import app.cache3.StringDecoder
import app.databinding.ChangeBgDialogShareBinding
import app.changebg.compress.ImageFolderViewModel
import app.strings.StringAppender
import app.user.session.BitmapSaver
import app.user.session.UserSession
import com.analytics.event.core.StatHelper
import com.base.ui.kit.dialog.BaseDialogFragment
import com.base.ui.kit.util.display.ScreenHelper
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import java.io.File

/**
 * 类描述   ：分享弹窗
 */
class ShareDialog : BaseDialogFragment() {
    /**
     *  懒加载 viewModel
     */
    private val viewModel: ImageFolderViewModel by lazy {
        // Scoped to the host activity, so an instance the activity already holds is reused rather
        // than one made for this dialog.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ImageFolderViewModel::class.java)
    }

    /**
     *  dialog 绑定 view
     */
    private lateinit var binding: ChangeBgDialogShareBinding

    companion object{
        /**
         * 保存图片并分享
         */
        private fun shareImage(dialog: ShareDialog, shareType: Int) {
            val userSession = UserSession(dialog.requireContext(), dialog)
            /**
             *  View 转 bitmap
             */
            val targetView: View = dialog.binding.shareLayout
            // The bitmap takes the layout's current size, so the layout must already be laid out:
            // a zero width or height makes createBitmap throw. RGB_565 keeps no alpha.
            val bitmap = Bitmap.createBitmap(
                targetView.width,
                targetView.height,
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            // Draws the view tree, including the observed image, into the bitmap through the
            // canvas.
            targetView.draw(canvas)
            /**
             * 图片保存路径
             */
            val name = StringAppender.appendDecoded(
                byteArrayOf(),
                200,
                StringBuilder()
                    .append(dialog.requireContext().filesDir.absolutePath)
                    .append(File.separator)
            )
            val page = BitmapSaver<String>(name, bitmap)
            // Saving runs on an IO thread, and the result comes back on the main thread. AdCache,
            // given shareType and the session, is the value callback; the last two arguments
            // handle errors and completion.
            io.reactivex.rxjava3.internal.operators.observable.ObservableCreate(page).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AdCache(shareType, userSession), oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0oooOo0_4, oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0o00o)

        }
    }

    /**
     *  dialog view 宽度
     */
    override fun dialogWidth(): Int {
        // The full screen width makes the dialog span the display.
        return ScreenHelper.getScreenWidth()
    }

    override fun dialogBackground(): Drawable {
        // Colour 0 is fully transparent, so only the layout's own background shows.
        return ColorDrawable(0)
    }

    /**
     *  取消按钮的监听设置
     *  分享图片监听设置
     *  分享朋友圈监听设置
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together with the back-key listener, this leaves the buttons and onPause as the only
        // ways to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)//设置点击外部不可取消
        dialog?.setOnKeyListener(BackKeyListener())  //按键监听

        binding.cancelButton.setOnClickListener {
            StatHelper.onStatEvent(StringDecoder.decode(byteArrayOf(), 223))
            // Passes -1 to onResults, then dismisses with dismissAllowingStateLoss, which does not
            // throw once the host's state is saved.
            onResults(-1)
            dismissAllowingStateLoss()
        }

        /**
         *  获取图片 并展示在dialog
         */
        viewModel.bitmapLiveData.observe(this, Observer { s ->
            val bitmap = s as Bitmap
            // The cast above requires every emitted value to be a non-null Bitmap; anything else
            // throws.
            val imageView: ImageView = binding.shareLayout.findViewById(R.id.image_share)
            imageView.setImageBitmap(bitmap)
        })
        binding.shareImageButton.setOnClickListener {
            StatHelper.onStatEvent(ooOO0.oOooO0(byteArrayOf(), 114))
            // Share type 0 comes from this button; the moments button below passes 1.
            shareImage(this, 0)
            TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 251))
        }
        binding.shareMomentsButton.setOnClickListener {
            StatHelper.onStatEvent(StringDecoder.decode(byteArrayOf(), 150))
            shareImage(this, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as another activity covering this one, closes the dialog.
        dismiss()
    }

    /**
     *  databinding 绑定布局
     */
    override fun createBinding(inflator: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        StatHelper.onStatEvent(ooOO0.oOooO0(byteArrayOf(), 86))
        // Inflated without attaching to the container. onActivityCreated and shareImage both read
        // this stored binding, so this must run first.
        binding = ChangeBgDialogShareBinding.inflate(inflator, container, false)
        return binding
    }

    /**
     *  dialog 位置 底部
     */
    override fun dialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

}
