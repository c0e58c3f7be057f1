/*
 * Replaces the fragment's folder popup each time the observed section list changes. The new popup
 * gets the activity and the list, the folder animation style, and the fragment as both its item
 * listener and its dismiss callback.
 */
package app.share.dialog

import app.R
import app.imagepicker.popup.ImageFolderPopup
import app.lifecycle2.Observer2

/**
 * 观察文件夹列表数据并创建弹出层：
 * - 负责构造 ImageFolderPopup；
 * - 将菜单项监听器与关闭回调注入弹层；
 * - 配置动画样式。
 */
class SheetListObserver<T : app.background.model.BgSection>(private val fragment: CleanupItemDelegate) : Observer2<List<T>?> {
    override fun onChanged(list: List<T>?) {
        fragment.createContentView = ImageFolderPopup(
            fragment.requireActivity(),
            list!!
        )
        fragment.createContentView?.setAnimationStyle(R.style.imageFolderAnimator)

        fragment.createContentView?.adapter?.listener = fragment
        fragment.createContentView?.dismissCallback = fragment
    }
}
