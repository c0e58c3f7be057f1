package o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.oOoOo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The quick adapter's item child click listener under the name and method its implementers use. */
interface ooOO0 : OnItemChildClickListener {
    fun o0OoOoO(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        o0OoOoO(adapter as BaseQuickAdapter<Any?, BaseViewHolder>, view, position)
}
