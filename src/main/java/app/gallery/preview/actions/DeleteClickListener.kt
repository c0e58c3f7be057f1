package app.gallery.preview.actions

import android.view.View
import app.common.file.FileUtils
import app.screen.pager.PagerController

class DeleteClickListener(private val instance: PagerController) : View.OnClickListener {

    override fun onClick(v: View?) {
        val item = instance.items[instance.currentIndex]
        FileUtils.delete(item.title)

        // 更新列表数据
        instance.items.removeAt(instance.currentIndex)
        PagerController.adapterOf(instance).setItems(instance.items)
        PagerController.adapterOf(instance).notifyDataSetChanged()
    }

}
