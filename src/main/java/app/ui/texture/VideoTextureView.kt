package app.ui.texture

import android.content.Context
import android.view.TextureView

/** The view that shows the camera picture */
class VideoTextureView(context: Context) : TextureView(context)
