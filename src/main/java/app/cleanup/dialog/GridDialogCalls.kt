package app.cleanup.dialog

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** The album picker's item-listener host: the picker it closes and answers through. */
class ItemClickHost(val dialog: GridDialogFragment)

/** MultiTypeAdapter.register */
fun <T> MultiTypeAdapter.o0o0O0OO(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

/** The adapter the picker's grid shows its albums with. */
val GridDialogFragment.adapter: MultiTypeAdapter
    get() = (viewBinding as app.preview.ui.databinding.AlbumDialogBinding).recyclerView.adapter as MultiTypeAdapter
