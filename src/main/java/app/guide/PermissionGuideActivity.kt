/*
 * Shows a dialog-style guide screen whose description combines the app name with two decoded
 * strings, closes when the background or the close icon is tapped, and ends on any activity
 * result. It also anchors an animated overlay from GuideOverlay to the "open" row. The overlay is
 * built as soon as that row has a measured position, either at once or from a one-shot layout
 * listener. guideView keeps the current overlay so it can be detached before it is replaced and
 * again in onDestroy.
 */
package app.guide

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route

import app.framework.base.common.core.lifecycle.BaseActivity
import app.main.R
import app.guide2.GuideOverlay
import app.security.obfuscation.strings.decoder.StringDecoder
import shared.core.util.text.Strings

@Route(path = "/rp/main/guide")
class PermissionGuideActivity : BaseActivity() {

    private val viewModel: GuideOverlay by lazy { GuideOverlay() }
    override fun onReady() {
    }

    /**
     * Every returning result ends the guide, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * Holds the view returned by addAnimation so the same instance can later be handed back to
     * detachView.
     */
    @JvmField
    var guideView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.run {
        }
        setContentView(R.layout.dialog_r_permission_guide)

        // Fails fast when the required extra is missing
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 199))!!
        val appName = resources.getText(R.string.app_name)
        findViewById<TextView>(R.id.desc).text = "${Strings.decode(byteArrayOf(), 64)}$appName${StringDecoder.decode(byteArrayOf(), 217)}"
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }

        val root = findViewById<ConstraintLayout>(R.id.root_layout)
        val target = findViewById<LinearLayout>(R.id.open)

        // addAnimation needs the target's final position, so the overlay is built now only if a
        // layout pass has finished and none is pending.
        if (target.isLaidOut && !target.isLayoutRequested) {
            viewModel.detachView(guideView)
            // These values convert dp to pixels with +0.5 and truncation: at density 2, -50dp
            // gives -99.5, which becomes -99, and 5dp gives 10.5, which becomes 10.
            guideView = viewModel.addAnimation(
                root, target, (-50 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 100f
            )
        } else {
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first makes it one-shot, so later relayouts do not
                    // stack new overlays.
                    v.removeOnLayoutChangeListener(this)

                    val that= this@PermissionGuideActivity
                    viewModel.detachView(guideView)
                    guideView = that.viewModel.addAnimation(
                        root, target, (-50 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                        (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 100f
                    )
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay is detached here so it does not outlive the screen it was attached to.
        viewModel.detachView(guideView)
        guideView = null
    }

}
