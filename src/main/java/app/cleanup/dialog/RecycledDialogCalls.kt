package app.cleanup.dialog

import android.view.ViewGroup
import app.data.model.SearchRecord
import app.preview.ui.databinding.RecycledConfirmDialogBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import tools.text.codec.outline.Outlines
import ui.host.HolderFactory
import ui.host.ViewGroupHolder

/** The recycle-bin confirm dialog under the name its listeners and the gallery preview use. */
typealias RecycledConfirmFragment = RecycledConfirmDialog

/** The album guide under the name its step listeners use. */
typealias PageFragment = AlbumGuideDialog

/** A recycle-bin item's file path (the path its delete job removes). */
val SearchRecord.path: String?
    get() = name

/** The dialog's binding, as its ad-result consumer reaches it. */
fun RecycledConfirmDialog.Companion.getBinding(dialog: RecycledConfirmDialog): RecycledConfirmDialogBinding =
    dialog.viewBinding as RecycledConfirmDialogBinding

/** The "cancel" answer under the name the confirm button's listener calls it (as the gallery's callbacks map it). */
fun RecycledConfirmDialog.ConfirmListener.onConfirm() = cancel()

/** The holder of the ad slot a view group gives. */
fun HolderFactory.of(group: ViewGroup): ViewGroupHolder = create(group)

/** The count followed by its unit. */
fun Outlines.joinCount(count: Int, unit: String): String = count.toString() + unit

