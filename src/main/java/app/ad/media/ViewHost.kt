/*
 * Adapts a PopupHost to the SDK's AdContainer2 so the SDK can place ad views and obtain an
 * Activity. The parent ViewGroup comes from hostView, and addADView replaces that parent's
 * children with the given ad view. activity and getFragmentActivity resolve the host Activity,
 * falling back to the parent view's context and unwrapping one ContextWrapper layer. While
 * hostView is unset, getParent, context and both lookups return null and addADView throws.
 */
package app.ad.media

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.popup.host.PopupHost
import adsdk.ads.manager.core.AdContainer2
import app.text.codec.basic.table.ResourceIds
import support.text.codec.table.Strings

class ViewHost : AdContainer2 {
    /**
     * Must be assigned before the SDK calls addADView, because every lookup reads through it.
     */
    @JvmField
    var hostView: PopupHost? = null

    /**
     * Throws with the name in the message when adView is null or no parent exists. Otherwise it
     * clears existing children first, so the container holds only this ad view.
     */
    override fun addADView(adView: View?, name: String) {
        if (adView == null) {
            throw Exception("${Strings.decode(byteArrayOf(), 38)}$name]")
        }
        val parent = getParent() ?: throw Exception("${ResourceIds.decode(byteArrayOf(), 80)}$name]")

        parent.removeAllViews()
        parent.addView(adView)
    }

    /**
     * Only one ContextWrapper level is unwrapped, so a wrapper whose base is itself a wrapper
     * yields null.
     */
    override val activity: Activity?
        get() = hostView?.activity
            ?: (getParent()?.context?.let { context ->
                when (context) {
                    is Activity -> context
                    is ContextWrapper -> context.baseContext as? Activity
                    else -> null
                }
            })

    /**
     * Unlike activity, this returns the parent's context without unwrapping, so it may be a
     * Context that is not an Activity.
     */
    val context: Context?
        get() = hostView?.activity ?: hostView?.parent?.context

    override fun getParent(): ViewGroup? = hostView?.parent

    /**
     * 返回当前上下文对应的 FragmentActivity；不是 FragmentActivity 时返回 null。
     */
    fun getFragmentActivity(): FragmentActivity? {
        val ctx = context ?: return null
        val activity = when (ctx) {
            is Activity -> ctx
            is ContextWrapper -> ctx.baseContext as? Activity
            else -> null
        }
        // An Activity that is not a FragmentActivity also gives null.
        return if (activity is FragmentActivity) activity else null
    }

    companion object {
        /**
         * Runs when the companion is initialized, and its result is discarded.
         */
        init {
            // 类加载时调用一次解码
            ResourceIds.decode(byteArrayOf(), 155)
        }
    }
}
