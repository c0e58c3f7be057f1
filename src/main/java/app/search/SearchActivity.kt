/*
 * Hosts a page in a container activity with a white window background. Back navigation restores
 * the activity's fragment when the container shows something else, and finishes only once that
 * fragment is on screen.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.arouter.facade.annotation.Route

import app.page.PageContainerActivity

import support.fragment.app.BaseFragment
import support.fragment.app.DialogTransaction

@Route(path = "/quavilor/page/searching")
class SearchActivity : PageContainerActivity() {
    // 全局背景
    override fun setTransparentBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setTransparentBackground()
    }
    override fun goBackOrFinish() {
        val fm = supportFragmentManager
        // If fragment is null, or the container already shows it, back closes the activity.
        if (fragment != null && fm.findFragmentById(containerId) != fragment) {
            fragment?.let { showFragment(it) }
        } else {
            finish()
        }
    }

    fun showFragment(base: BaseFragment) {
        val transaction = DialogTransaction(supportFragmentManager)
        // The fragment's class name is the transaction tag.
        transaction.replace(containerId, base, base.javaClass.name)
        transaction.commit()
    }
}
