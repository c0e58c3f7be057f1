package app.preview.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import app.cleanup.dialog.RecycledConfirmDialog
import app.data.model.SearchRecord
import app.jobs.queue.ItemTracker
import app.model2.FlagBox
import app.ui.gallery.GalleryPreviewActivity
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
// the package's own R (its layouts and drawables), as the tab page and its observers name it unqualified
import app.preview.ui.R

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

/** The tab page's binding and source key as its observers reach them (through the page's companion). */
fun PreviewFragment.Companion.getBinding(owner: PreviewFragment) = owner.binding

fun PreviewFragment.Companion.getSourceKey(owner: PreviewFragment) = owner.sourceKey

/** The confirm dialog's items and variant under the name the bin's delete button gives them. */
fun RecycledConfirmDialog.updateItems(items: List<SearchRecord>, variant: String) = setData(items, variant)

/** A bin record's file path (its name), as the preview's page tap plays it. */
val SearchRecord.displayName: String? get() = name
