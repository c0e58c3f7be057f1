package o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.oOoOo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The quick adapter's item click listener under the name and method its implementers use. */
interface oOoo00oO : OnItemClickListener {
    fun ooOO0(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = ooOO0(adapter, view, position)
}
