/*
 * Lets any Context turn dp into pixels by passing itself to DimenUtils.
 */
package org.utils.android.dimen

import android.content.Context
import app.core.util.DimenUtils

fun Context.dpToPx(dp: Int): Int = DimenUtils.dpToPx(this, dp)
