/*
 * Builds each camera home tab from a custom layout, showing the title at the same index in the
 * list.
 */
package app.camera.home

import android.widget.TextView
import app.magic.ui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabViewFactory(private val host: CameraHomeFragment, private val tabTitles: List<String?>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val view = host.getLayoutInflater().inflate(R.layout.magic_camera_tab_select2, null)
        val textView = view.findViewById<TextView>(R.id.text)
        // The tag holds the title TextView of this tab view.
        view.tag = textView
        textView.text = tabTitles[i]
        tab.customView = view
        // Also setting the tab text keeps tab.text available, which TabSelectionListener logs and
        // reports.
        tab.setText(tabTitles[i])
    }
}
