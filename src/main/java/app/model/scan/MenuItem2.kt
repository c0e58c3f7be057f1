/*
 * Menu row with title, subtitle and icon; checked can change and starts true.
 */
package app.model.scan

import android.graphics.drawable.Drawable

data class MenuItem2(val title: String, val subtitle: String, val icon: Drawable, var checked: Boolean = true)
