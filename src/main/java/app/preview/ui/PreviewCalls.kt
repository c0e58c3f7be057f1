package app.preview.ui

import android.content.Context
import app.jobs.queue.ItemTracker
import app.model2.FlagBox
import app.ui.gallery.GalleryPreviewActivity
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

/** The preview page's members as its listeners reach them (through the page's companion). */
fun GalleryPreviewActivity.Companion.showActionDialog(
    host: GalleryPreviewActivity, title: String, cancelCallback: () -> Unit, deleteCallback: () -> Unit
) = host.showActionDialog(title, cancelCallback, deleteCallback)

fun GalleryPreviewActivity.Companion.refreshPreview(host: GalleryPreviewActivity) = host.refreshPreview()

/** The pager's items, set as its listeners set them. */
fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

/** The selection tracker, as the listeners ask for it. */
fun ItemTracker.Holder.instance(): ItemTracker = getInstance()

/** Tells the app that the recycle bin changed (the restore button's notice), on the app's event bus. */
fun Context.update(event: FlagBox) = EventBus.getDefault().post(event)
