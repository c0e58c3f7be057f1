/*
 * Shows a screen with one spinner filled with five labels decoded at runtime. onCreate sets the
 * layout, fills the list, wraps it in an adapter and attaches the adapter to the spinner. It then
 * adds a touch listener that hides the spinner and a focus listener that shows it again.
 */
package app.cleanup

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.common.text.codec.impl.TextDecoder
import app.ui.binder.IdRes
import app.ui.binder.LayoutRes
import util.text.codec.impl.StringCodec

class CleanupAppManagerActivity : Activity() {
    /**
     * The adapter keeps this list, and the list is filled before the adapter is built, so no
     * change notification is needed.
     */
    val items: MutableList<String> = ArrayList<String>()
    var adapter: ArrayAdapter<String>? = null
    var spinner: Spinner? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.cleanup_app_manager_spiner)
        // The labels appear in the order they are added, so the first one is position 0.
        items.add(StringCodec.decode(byteArrayOf(), 87))
        items.add(TextDecoder.decode(byteArrayOf(), 19))
        items.add(StringCodec.decode(byteArrayOf(), 58))
        items.add(StringCodec.decode(byteArrayOf(), 112))
        items.add(TextDecoder.decode(byteArrayOf(), 124))
        // The later !! calls throw if the layout has no view with this id.
        spinner = findViewById<View>(IdRes.spinner1) as Spinner?

        adapter = ArrayAdapter<String>(
            this,
            LayoutRes.simple_spinner_item, items
        )
        // The open drop-down list uses this layout, while the closed spinner uses the item layout
        // passed above.
        adapter!!.setDropDownViewResource(
            LayoutRes.simple_spinner_dropdown_item
        )
        spinner!!.adapter = adapter

        spinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        //隐藏的事件
        object : View.OnTouchListener {
            /**
             * Returning false leaves the touch unconsumed, so the spinner still handles the press
             * after it turns invisible.
             */
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                v.visibility = View.INVISIBLE
                return false
            }
        }.also { spinner!!.setOnTouchListener(it) }

        //显示的事件监听

        object : View.OnFocusChangeListener {
            /**
             * hasFocus is not checked, so both gaining and losing focus make the view visible.
             */
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                v.visibility = View.VISIBLE
            }
        }.also { spinner!!.onFocusChangeListener = it }
    }
}
