/*
 * Makes type-2 adapter items span three columns; others take one span.
 */
package app.share.dialog

import androidx.recyclerview.widget.GridLayoutManager
import app.model.BgModel

/**
 * 类型为 2 的条目占满一行（3 列）
 */
class ShareSpanSizeLookup(val fragment: CleanupItemDelegate) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // An absent adapter, data list or item gives one span.
        if ((fragment.adapter?.data?.getOrNull(position) as BgModel?)?.itemType == 2) {
            return 3
        }
        return 1
    }
}
