package app.props.console

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.di.holder.AppComponentHolder
import app.base.dialog.BaseDialogFragment
import cn.app.shell.R
import kotlinx.coroutines.launch

/**
 * A developer console page: a full-screen dialog listing named rows; each row's value is loaded when the page
 * opens, and a click on a row runs the row's action.
 */
abstract class BaseConsoleFragment : BaseDialogFragment() {

    abstract val recyclerView: RecyclerView

    private val adapter = EntryAdapter()

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogTheme(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** The page's rows; the three names are one step under the names the pages give it. */
    open suspend fun buildState(): ArrayList<ConsoleEntry> = ArrayList(loadItems())

    open suspend fun loadItems(): ArrayList<ConsoleItem> = buildConsoleItems()

    open suspend fun buildConsoleItems(): ArrayList<ConsoleItem> = ArrayList()

    fun <T> addItem(list: ArrayList<T>, item: T) {
        list.add(item)
    }

    fun <T> showMessage(list: ArrayList<T>, item: T) = addItem(list, item)

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        lifecycleScope.launch {
            val entries = buildState()
            for (entry in entries) {
                // a row whose value fails to load shows the failure in its place
                entry.value = try {
                    entry.loadValue()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            adapter.entries = entries
            adapter.notifyDataSetChanged()
        }
    }

    open fun clearState() = onRecycle()

    open fun onRecycle() {}

    override fun onDataReset() = clearState()

    /** A row of the page: its name, and the value it loads. */
    abstract class ConsoleEntry(var name: CharSequence) {
        var value: CharSequence = ""

        abstract suspend fun loadValue(): CharSequence

        open fun onClick(context: Context?, position: Int) {}
    }

    abstract class ConsoleItem(name: CharSequence) : ConsoleEntry(name) {
        val context: Context
            get() = AppComponentHolder.baseAppComponent.context
    }

    /** A row whose value is a text. */
    abstract class TextItem(name: CharSequence) : ConsoleItem(name) {
        abstract suspend fun loadText(): CharSequence

        override suspend fun loadValue(): CharSequence = loadText()
    }

    class EntryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.itemName)
        val valueView: TextView = view.findViewById(R.id.itemValue)
    }

    private class EntryAdapter : RecyclerView.Adapter<EntryHolder>() {
        var entries: List<ConsoleEntry> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder =
            EntryHolder(LayoutInflater.from(parent.context).inflate(R.layout.console_item, parent, false))

        override fun getItemCount(): Int = entries.size

        override fun onBindViewHolder(holder: EntryHolder, position: Int) {
            val entry = entries[position]
            holder.nameView.text = entry.name
            holder.valueView.text = entry.value
            holder.itemView.setOnClickListener { entry.onClick(it.context, holder.adapterPosition) }
        }
    }
}
