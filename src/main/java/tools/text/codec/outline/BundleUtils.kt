package tools.text.codec.outline

import android.os.Bundle

/** [Outlines] under the name that its Java callers give BundleUtils. */
object BundleUtils {
    @JvmStatic
    fun newBundle(bytes: ByteArray, index: Int, value: Any?): Bundle = Outlines.bundleOf(bytes, index, value)
}
