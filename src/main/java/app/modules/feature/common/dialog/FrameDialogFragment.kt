package app.modules.feature.common.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.dialog.BaseDialogFragment
import support.strings.codec.cipher.StringCipher

/**
 * Shows the editor's picture (the path its caller hands in) in a frame; a tap closes it with the
 * positive result, after which the editor finishes.
 */
class FrameDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imagePath = arguments?.getString(StringCipher.decode(byteArrayOf(), 29))
        return ImageView(inflater.context).apply {
            adjustViewBounds = true
            imagePath?.let { setImageBitmap(BitmapFactory.decodeFile(it)) }
            setOnClickListener {
                notifyResult(-1)
                dismissAllowingStateLoss()
            }
        }
    }
}
