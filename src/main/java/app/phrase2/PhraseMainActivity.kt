/*
 * Phrase screen that injects ARouter fields, tints the status bar with PhraseStatusBar and adds a
 * routed fragment over the window content.
 */
package app.phrase2

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.BaseActivity
import feature.phrase.R

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun initView() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = (ContextCompat.getColor(this,R.color.PhraseStatusBar))
        val dialogTransaction = supportFragmentManager.beginTransaction()
        // The hard cast throws if the route yields null or a non-Fragment, so the screen needs
        // this route to resolve to a Fragment.
        val fragment = ARouter.getInstance().build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 255)).navigation() as Fragment
        dialogTransaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        dialogTransaction.commit()
    }
}
