/*
 * Shares the single selected file through a system chooser. Nothing happens with an empty
 * selection, and a toast is shown when more than one item is selected. Otherwise the item's stored
 * content URI is shared directly when it has one, or else a URI is built for the file at its
 * destination path. Both branches call CleanTypeUtil.openTypeScreen with the current tab before
 * launching.
 */
package app.cleanup.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.core.di.holder.AppComponentHolder
import app.files.uri.CleanTypeUtil
import app.selection.SelectionStore
import app.share.provider.ShellBase
import app.support.strings.cipher.StringCipher
import java.io.File
import support.strings.codec.decoder.StringDecoder
import ui.toast.ToastUtils

class ShareFileClickListener(val fragment: CleanupFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val items = SelectionStore.getInstance().items
        if (items.isEmpty()) return
        if (items.size > 1) {
            ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 185))
            return
        }
        val selectedFile = items[0]
        val contentUri = selectedFile.contentUri
        // A stored content URI is shared as it is, without checking for any file on disk.
        if (contentUri != null) {
            CleanTypeUtil.openTypeScreen(fragment.viewModel.tabList)
            val activity = fragment.requireActivity()
            val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), 188))
            shareIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 185),
                contentUri,
            )
            shareIntent.type = StringDecoder.decode(byteArrayOf(), 106)
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    StringDecoder.decode(byteArrayOf(), 202),
                )
            )
            return
        }
        CleanTypeUtil.openTypeScreen(fragment.viewModel.tabList)
        val activity = fragment.requireActivity()
        val file = File(selectedFile.destination)
        // If no file exists at the destination path, the click does nothing and shows no message.
        if (file.exists()) {
            val shareIntent = Intent(StringCipher.decode(byteArrayOf(), 187))
            shareIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 238),
                // Provider URI from API 24 on, plain file URI before
                if (Build.VERSION.SDK_INT >= 24) {
                    val context = AppComponentHolder.baseAppComponent.context()
                    ShellBase.getUriForFile(
                        context,
                        StringCipher.decode(byteArrayOf(), 250),
                        file,
                    )
                } else {
                    Uri.fromFile(file)
                },
            )
            shareIntent.type = StringDecoder.decode(byteArrayOf(), 191)
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    StringCipher.decode(byteArrayOf(), 213),
                )
            )
        }
    }
}
