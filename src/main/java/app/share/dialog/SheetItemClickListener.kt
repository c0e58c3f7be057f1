/*
 * Handles a tap on a sheet list item by logging the position and the external storage path,
 * tracking a page view and then opening a dialog. The tapped item's path is read from the fragment
 * state's tab list before the dialog opens, and the callback captures it. When the dialog returns
 * a ShareChannel whose ordinal is 6, a non-empty tab title causes the path to be posted to the
 * image folder view model and the fragment to be dismissed. Otherwise, unless the activity is
 * finishing, a route carrying the fragment's fields and the path is navigated to and the activity
 * is finished.
 */
package app.share.dialog

import android.os.Environment
import android.view.View
import app.adapter.base.BaseAdapter
import app.adapter.base.listener.OnItemClickListener
import app.ads.dialog.DialogHelper
import app.background.model.BgItem
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.changebg.compress.ImageFolderViewModel
import app.download.Callback2
import app.net.request.ShareChannel
import app.router.PathNavigator

/**
 * 列表项点击监听：
 * - 记录日志与埋点；
 * - 弹出对话框；
 * - 对话框回调后按标题是否为空，决定是更新 ViewModel 并关闭，还是跳转页面并结束当前 Activity。
 */
class SheetItemClickListener(private val fragment: CleanupItemDelegate) : OnItemClickListener {
    override fun onItemClick(adapter: BaseAdapter<*, *>, view: View, position: Int) {
        TagLogger.getLogger().log(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 230) + position)
        TagLogger.getLogger().log(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 205) + Environment.getExternalStorageDirectory().absolutePath)
        AnalyticsHub.getInstance().trackPage(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 1))
        // position indexes tabsLiveData directly, so the list must already hold a value and that
        // entry must be a BgItem; a null path becomes an empty string.
        val path = (fragment.getState().tabsLiveData.value!![position] as BgItem).path ?: ""
        DialogHelper.showDialog(
            Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 247),
            fragment.childFragmentManager,
            callback = object : Callback2<Any?> {
                override fun accept(o: Any?) {
                val channel = o as ShareChannel?
                if (channel != null && channel.ordinal == 6) {
                    val title = fragment.tabTitle
                    if (!title.isNullOrEmpty()) {
                        (fragment.imageViewModel.value as ImageFolderViewModel).emptyMessage.setValue(path)
                        fragment.dismissAllowingStateLoss()
                    } else if (!fragment.requireActivity().isFinishing) {
                        PathNavigator.instance.build(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 109))
                            .withInt(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 212), fragment.tabList)
                            .withInt(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 9), fragment.position
                        )
                            .withString(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 207), fragment.viewModel)
                            .withString(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 150), fragment.route)
                            .withString(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 219), path)
                            .navigation()
                        // Only this branch finishes the activity; the title branch dismisses the
                        // fragment and keeps the activity running.
                        fragment.requireActivity().finish()
                    }
                }
            }
        })
    }
}
