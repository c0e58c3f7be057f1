/*
 * Handles the result of a camera permission request for a preview fragment, logging an analytics
 * page event on entry and on each branch. On grant it opens the camera and gives the GL renderer
 * the preview size, swapped for rotated sensors. It then adds a new texture view to the preview
 * container and hands its surface events to the fragment's listener. On denial it shows a short
 * toast and finishes the host activity.
 */
package app.photo.fragment

import android.widget.Toast
import app.cache3.AnalyticsHub
import app.cache.kv.TagLogger
import app.ui.binding.CameraPreviewBinding
import app.ui.texture.VideoTextureView
import app.resources.strings.decoder.bytes.ByteArrayStringDecoder
import common.text.codec.strings.Strings

class CameraPermissionResult(@JvmField val fragment: CameraPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        AnalyticsHub.trackPage(ByteArrayStringDecoder.decode(byteArrayOf(), 161))
        if (granted) {
            AnalyticsHub.trackPage(ByteArrayStringDecoder.decode(byteArrayOf(), 8))
            TagLogger.get().log(Strings.decode(byteArrayOf(), 56))
            // The camera is opened first because its orientation and preview size are read right
            // after.
            fragment.camera.open()
            val width: Int
            val height: Int
            // A rotated sensor reports its preview size with width and height swapped
            if (fragment.camera.orientation == 90 || fragment.camera.orientation == 270) {
                // For example, a 1920x1080 preview at 90 degrees gives the renderer width 1080 and
                // height 1920.
                width = fragment.camera.previewHeight()
                height = fragment.camera.previewWidth()
            } else {
                width = fragment.camera.previewWidth()
                height = fragment.camera.previewHeight()
            }
            val renderer = fragment.glThread.renderer
            renderer.previewWidth = width
            renderer.previewHeight = height
            // Only recompute the geometry once the output surface size is known
            if (renderer.surfaceWidth != 0 && renderer.surfaceHeight != 0) {
                renderer.updateScale()
                renderer.updateVertices()
            }
            // The new view is kept in fragment.settings, so any earlier view stored there is
            // replaced in that field.
            fragment.settings = VideoTextureView(fragment.requireContext())
            (fragment.presenter as CameraPreviewBinding).previewContainer.addView(fragment.settings)
            fragment.settings.setSurfaceTextureListener(fragment.surfaceListener)
        } else {
            AnalyticsHub.trackPage(ByteArrayStringDecoder.decode(byteArrayOf(), 134))
            Toast.makeText(
                fragment.requireContext(),
                ByteArrayStringDecoder.decode(byteArrayOf(), 178),
                Toast.LENGTH_SHORT
            ).show()
            // Denial closes the whole host activity, not only this fragment.
            fragment.requireActivity().finish()
        }
    }
}
