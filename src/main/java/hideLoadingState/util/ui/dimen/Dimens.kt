package hideLoadingState.util.ui.dimen

import android.content.Context

/** [dp] density-independent pixels in pixels. */
fun Context.dp2px(dp: Int): Int = (resources.displayMetrics.density * dp + 0.5f).toInt()
