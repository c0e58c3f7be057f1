package app.ui.gallery

import app.cleanup.dialog.RecycledConfirmDialog
import app.data.model.SearchRecord

/** The confirm dialog as the preview makes it. */
fun RecycledConfirmDialog.Companion.newInstance() = RecycledConfirmDialog()

/** The confirm dialog's items and variant under the name the preview gives them. */
fun RecycledConfirmDialog.updateItems(items: List<SearchRecord>, variant: String) = setData(items, variant)
