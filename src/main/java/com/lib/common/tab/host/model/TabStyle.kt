package com.lib.common.tab.host.model

/**
 * Text style of the tab titles: size in sp and a colour (state list) resource.
 */
object TabStyle {
    var textSize: Float = 12.0f

    var textColor: Int = 0
}
