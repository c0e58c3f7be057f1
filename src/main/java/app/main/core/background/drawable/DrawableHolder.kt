package app.main.core.background.drawable

import android.graphics.drawable.Drawable

/** A drawable handed to the background editor's canvas as one of its layers. */
class DrawableHolder(val drawable: Drawable)
