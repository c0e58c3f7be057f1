/*
 * Shows a routed web page under a toolbar: it reads a title, URL and page tag from its arguments,
 * sets the title, sends navigation taps to the host activity's back action, and adds a routed
 * child fragment carrying the URL and tag into its container.
 */
package app.web2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.feature.web.databinding.WebEmbedBinding
import com.common.core.lib.ui.base.AudioAnimatorLoader
import com.common.core.lib.ui.base.BaseActivity
import com.common.core.lib.ui.base.ExpressAdManager
import com.resources.strings.bytes.array.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : AudioAnimatorLoader<WebEmbedBinding>()
{

    private var title = ""
    private var url=""
    private var pageTag=""

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or missing keys both fall back to an empty string, so these fields are
        // never null.
        title = arguments?.getString(ooOO0.oOooO0(byteArrayOf(),181), "") ?: ""

        url = arguments?.getString(StringDecoder.decode(byteArrayOf(),124), "") ?: ""
        
        pageTag = arguments?.getString(ooOO0.oOooO0(byteArrayOf(),135), "") ?: ""

        mViewBinding.toolbar.setTitle(title)

        // Only a host that is a BaseActivity reacts to the navigation icon; any other host ignores
        // the tap.
        mViewBinding.toolbar.setNavigationOnClickListener { (activity as? BaseActivity)?.onBackAction() }

        // The page itself is a routed child fragment placed into this fragment's container
        val sceneFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(),207))
            .withString(ooOO0.oOooO0(byteArrayOf(),143), url)
            .withString(StringDecoder.decode(byteArrayOf(),186), pageTag)
            .navigation() as ExpressAdManager

        // Skipping the add when state is restored prevents a second copy of the child being
        // stacked over the one the fragment manager restores.
        if (savedInstanceState == null) childFragmentManager.commit {
            add(mViewBinding.AppItemViewHolder.id, sceneFragment, ooOO0.oOooO0(byteArrayOf(),108))
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebEmbedBinding = WebEmbedBinding.inflate(inflater, container, false)

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun initData()
    {

    }
}
