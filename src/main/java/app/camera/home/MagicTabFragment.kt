package app.camera.home

import app.base.ui.fragment.LayoutBindingFragment
import app.magic.ui.R
import app.magic.ui.databinding.FragmentMagicTabBinding

/**
 * One tab page of the magic camera home: the list of the tab's styles.
 */
class MagicTabFragment : LayoutBindingFragment<FragmentMagicTabBinding>() {
    override fun getLayoutId(): Int = R.layout.magic_fragment_tab
}
