/*
 * Shows ToolItem entries as menu rows in a RecyclerView, each with an icon, a label and a
 * background colour chosen by the item's numeric type. onCreateViewHolder inflates the shared row
 * layout through data binding and wraps its root in MenuViewHolder. bind casts the item and the
 * holder's binding, loads the icon, then sets text and colour in one when on type. Clicks go from
 * each row view to itemClickListener with the position and the ToolItem looked up from
 * getItemList() at click time. The torch row also reads the shared TorchController.torchOn flag,
 * so its icon reflects that flag only as of its last bind.
 */
package app.cleanup.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdCache
import app.databinding.DrawableIds
import app.databinding.dialog.CleanDialogFragment
import app.core.util.view.onThrottledClick
import app.tools.model.ToolItem
import app.torch.TorchController
import app.ui.base.vm.ViewBindingAdapter
import core.ui.image.ext.loadImage

/**
 * Every row uses the same layout, AdCache.drarerio_tools_item_menu, so there is one view type and
 * all per-type differences are applied in bind.
 */
class CleanupMenuAdapter : ViewBindingAdapter<ToolItem>() {

    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the holder's view
     * itself; only the root view is handed to the holder, which reaches the binding through its
     * binding property.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, AdCache.drarerio_tools_item_menu, parent, false).root
        return MenuViewHolder(view)
    }

    /**
     * One holder is reused for many items, so bind sets the text, background and icon on every
     * call; otherwise a recycled row would keep the previous item's values.
     */
    inner class MenuViewHolder(view: View) :
        ViewBindingAdapter<ToolItem>.BindingViewHolder(view) {

        override fun bind(item: Any) {
            // An item that is not a ToolItem throws ClassCastException here. The icon is loaded
            // before the when so that the 511 branch can replace it afterwards.
            val data = item as ToolItem
            (binding as CleanDialogFragment).iconView.loadImage(data.icon)
            // Types 101 to 104 show data.title. Every other listed type and the fallback take
            // their label from oOooO0 or ooOO0, called with an empty byte array and a per-type
            // number. Every branch, the fallback included, sets the background from
            // Color.parseColor on such a call. For example, type 102 keeps its title and gets its
            // colour string from oOooO0 with 100, while an unlisted type such as 105 falls to the
            // else branch and uses ooOO0 with 231 for text and oOooO0 with 125 for colour.
            when (data.type) {
                // Type 111 ignores data.title and shows the string returned for 106, with its
                // colour string from the call with 180.
                111 -> {
                    (binding as CleanDialogFragment).textView.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                            byteArrayOf(), 106
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                180
                                )
                        )
                    )
                }
                // From here through type 104 the label is the item's own title, and only the
                // colour call and its number differ between branches.
                101 -> {
                    (binding as CleanDialogFragment).textView.text = data.title
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                                    byteArrayOf(),
                                200
                                )
                        )
                    )
                }
                102 -> {
                    (binding as CleanDialogFragment).textView.text = data.title
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                100
                                )
                        )
                    )
                }
                103 -> {
                    (binding as CleanDialogFragment).textView.text = data.title
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                                    byteArrayOf(),
                                157
                                )
                        )
                    )
                }
                104 -> {
                    (binding as CleanDialogFragment).textView.text = data.title
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                214
                                )
                        )
                    )
                }
                // Types 311, 211, 411, 611, 711 and 811 follow the pattern of 111: the label and
                // the colour both come from the two helpers, each with its own number.
                311 -> {
                    (binding as CleanDialogFragment).textView.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                            byteArrayOf(),
                            188
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                                    byteArrayOf(),
                                158
                                )
                        )
                    )
                }
                211 -> {
                    (binding as CleanDialogFragment).textView.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                            byteArrayOf(),
                            83
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                70
                                )
                        )
                    )

                }
                411 -> {
                    (binding as CleanDialogFragment).textView.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                            byteArrayOf(),
                            85
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                175
                                )
                        )
                    )
                }
                // Besides text and colour, 511 overrides the icon loaded before the when. Because
                // torchOn is read only during bind, switching the torch changes this icon only
                // after the row is bound again, for example through notifyItemChanged.
                511 -> {
                    (binding as CleanDialogFragment).textView.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                            byteArrayOf(),
                            25
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                                    byteArrayOf(),
                                142
                                )
                        )
                    )
                    // Show the closed flashlight icon while the torch is off
                    if (TorchController.torchOn) {
                        (binding as CleanDialogFragment).iconView.loadImage(data.icon)
                    } else {
                        (binding as CleanDialogFragment).iconView.loadImage(DrawableIds.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    (binding as CleanDialogFragment).textView.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                            byteArrayOf(),
                            47
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                109
                                )
                        )
                    )
                }
                711 -> {
                    (binding as CleanDialogFragment).textView.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                            byteArrayOf(),
                            183
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                189
                                )
                        )
                    )
                }
                // This is the last explicit type. Anything not matched above reaches the else
                // branch, which still sets both text and colour, so no recycled row keeps stale
                // values.
                811 -> {
                    (binding as CleanDialogFragment).textView.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                            byteArrayOf(),
                            194
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                                    byteArrayOf(),
                                110
                                )
                        )
                    )
                }
                else -> {
                    (binding as CleanDialogFragment).textView.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                            byteArrayOf(),
                            231
                        )
                    (binding as CleanDialogFragment).backgroundView.setBackgroundColor(
                        Color.parseColor(
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                                    byteArrayOf(),
                                125
                                )
                        )
                    )
                }
            }
        }

        /**
         * The click handler is registered once per holder rather than in bind, so rebinding never
         * adds another listener. layoutPosition is read when the click arrives, so the ToolItem
         * passed on matches the row shown at that moment, even after recycling.
         */
        init {
            // When itemClickListener is null, the safe call skips the whole invocation, including
            // the getItemList() lookup and the cast to ToolItem.
            view.onThrottledClick { clickedView ->
                itemClickListener?.onItemClick(
                    clickedView,
                    layoutPosition,
                    getItemList().items[layoutPosition] as ToolItem
                )
            }
        }
    }
}
