/*
 * Handles a child-view click in the list: the clicked item's cached entry is removed by name and
 * its ratio becomes the volume.
 */
package app.audio.fragment

import android.view.View
import app.model.scan.ItemInfo
import app.store.mmkv.CacheHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.oOoOo.ooOO0
import com.chad.library.adapter.base.BaseQuickAdapter

/*
 * 选中音量
 */
internal class ItemChildClickListener(
    private val fragment: AudioFragment,
) : ooOO0 {

    override fun o0OoOoO(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int) {
        // Throws ClassCastException if the item at position is not an ItemInfo.
        val data = adapter.data[position] as ItemInfo
        CacheHelper.removeValue(data.name)
        fragment.volumeController.setVolume(data.ratio)
    }
}
