/*
 * Tab entry with type code 302 and route "/photo/camera", titled by tab_photo, creating a fresh
 * CameraPreviewFragment per call and answering true to lightStatusIcons().
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import androidx.fragment.app.Fragment
import com.lib.common.tab.host.model.TabItem
import app.photo.fragment.CameraPreviewFragment

class FifteenthTabItem : TabItem() {
    override val type: Int = 302

    override val route: String = "/photo/camera"

    override val titleRes: Int = R.string.tab_photo

    override fun createFragment(): Fragment = CameraPreviewFragment()

    override fun lightStatusIcons(): Boolean = true
}
