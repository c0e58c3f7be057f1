package app.background.thumbnail.common.util

import app.ui.animation2.dpToPx

/** [dp] in pixels of this screen, in the call form the carousel uses. */
fun dpToPx(dp: Int): Int = dp.dpToPx()
