/*
 * Tab entry with type code 300 and route "/magic/camera/home", titled by tab_camera, creating a
 * fresh CameraHomeFragment per call and answering true to lightStatusIcons().
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import androidx.fragment.app.Fragment
import com.lib.common.tab.host.model.TabItem
import app.camera.home.CameraHomeFragment

class ThirteenthTabItem : TabItem() {
    override val type: Int = 300

    override val route: String = "/magic/camera/home"

    override val titleRes: Int = R.string.tab_camera

    override fun createFragment(): Fragment = CameraHomeFragment()

    override fun lightStatusIcons(): Boolean = true
}
