/*
 * Activity that reads a string id extra from its intent, logs it, puts it with another decoded
 * string into a bundle, and shows a ListDefaults fragment with that bundle over the content view
 * through DialogShower. The binding, view and listener hooks are empty, so initData does all the
 * work.
 */
package app.host

import android.content.Intent
import android.os.Bundle
import app.base.feature.list.defaults.fragment.ListDefaults
import app.base.screen.activity.BaseActivity
import app.keyboard.DialogShower
import app.logging.log
import app.config.DefaultTagLogger
import app.util.os.bundle.BundleFactory
import app.util.text.codec.impl.StringDecoder

class FragmentHostActivity : BaseActivity() {
    companion object {
        init {
            // Decoded once when the class is loaded; the value is not used
            StringDecoder.decode(byteArrayOf(), 161)
        }
    }

    override fun initBinding() {
    }

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to an empty string, so the id that is logged and
        // stored is never null.
        val id = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 176)) ?: ""
        DefaultTagLogger.instance.log(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 88) + id)
        val fm = supportFragmentManager
        val android_imeOptions: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109)
        val innerFragment = BundleFactory.newBundle(byteArrayOf(), 131, android_imeOptions).apply {
            putString(StringDecoder.decode(byteArrayOf(), 183), android_imeOptions)
            putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109), id)
        }
        val fragment = ListDefaults().apply {
            arguments = innerFragment
        }
        // The fragment is attached to android.R.id.content, the activity's root view, with an
        // empty tag.
        DialogShower.showDialog(fm,fragment,android.R.id.content,"")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs initData again with no saved state, so the bundle and fragment are built and shown
        // once more.
        initData(null as Bundle?)
    }
}
