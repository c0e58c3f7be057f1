/*
 * Shows a toolbar dialog page whose title comes from the WebNavigator.WebRequest stored in the
 * shared AppRouter. Once the activity is created it reads that request back, sets the toolbar
 * title and makes the navigation icon finish the host activity. Its binding is inflated from the
 * web toolbar layout.
 */
package app.web2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.codec.strings.bytes.array.ByteArrayStringDecoder
import app.common.core.base.kit.page.RecycledConfirmDialog
import app.common.core.base.kit.store.AppRouter
import app.feature.main.ui.LayoutIds
import app.feature.main.ui.databinding.WebToolbarBinding
import app.support.lang.ext.data.access.StoreAccess
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.ViewDataBinding

/**
 * 带工具栏的Web页面
 */
@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : RecycledConfirmDialog<WebToolbarBinding>() {
    @JvmField
    var title = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (AppRouter.instance == null) {
            AppRouter.instance = AppRouter(null)
        }
        val router = AppRouter.instance!!
        // If no request is stored, or it is null, the method returns early, leaving title empty
        // and the toolbar without a title or click handler.
        val request = StoreAccess.get(router, ByteArrayStringDecoder.decode(byteArrayOf(), 61)) as WebNavigator.WebRequest? ?: return

        title = request.title

        binding()!!.toolbar.setTitle(title)
        // Finishes the whole host activity rather than only dismissing this dialog.
        binding()!!.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WebToolbarBinding {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.pi__layout_web_toolbar, group, false, null) as WebToolbarBinding
    }

}
