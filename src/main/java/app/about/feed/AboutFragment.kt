/*
 * Shows an about page as a vertical RecyclerView list of four fixed entries, each with a title, an
 * optional value text and a Runnable that runs on tap. onActivityCreated does all the setup in
 * order: it records an analytics event, sets the activity title, builds the list, picks a channel
 * label from ConfigStore and binds it as a separate item on the fragment's own binding, then
 * attaches AboutAdapter and submits the list. AboutAdapter inflates one row layout for every item
 * and hands each item to ItemHolder. ItemHolder binds the item and sends clicks back to that
 * item's action. AboutItem equality covers itemId, title and type only.
 */
package app.about.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import app.cache3.AnalyticsHub
import app.common.core.base.AppEnv
import app.props.console.PasswordPromptTask
import app.common.core.session.manager.PageSession
import app.framework.ui.base.components.adapter.BaseBindingAdapter
import app.framework.ui.base.components.adapter.BaseBindingHolder
import app.framework.ui.base.components.fragment.AudioAnimatorLoader
import app.open.ui.R
import app.open.ui.channel.types.EighthChannel
import app.open.ui.channel.types.FifthChannel
import app.open.ui.channel.types.FirstChannel
import app.open.ui.channel.types.FourthChannel
import app.open.ui.channel.types.NinthChannel
import app.open.ui.channel.types.SecondChannel
import app.open.ui.channel.types.SeventhChannel
import app.open.ui.channel.types.SixthChannel
import app.open.ui.channel.types.TenthChannel
import app.open.ui.channel.types.ThirdChannel
import app.open.ui.config.ConfigStore
import app.open.ui.databinding.AppLogger
import app.open.ui.databinding.OpenItemAboutOpt2Binding
import app.util.crypt.strings.codec.StringDecoder
import app.util.text.builder.StringBuilders
import unnamed.AdCache

@Route(path = "/open/fragment/about")

class AboutFragment : AudioAnimatorLoader() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every onActivityCreated, so a recreated view records the event again.
        AnalyticsHub.track(
            StringDecoder.decode(byteArrayOf(), 183)
        )
        // The safe call skips setting the title when the fragment is not attached to an activity.
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 116))

        // Only the first entry has type 2 and a value text; the others keep value as an empty
        // string.
        val list: MutableList<AboutItem> = arrayListOf(
            AboutItem(
                0,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 77),
                2,
                PasswordPromptTask(requireActivity())
            ).apply {

                // Built from the character 'v' followed by AppEnv.versionName.
                value = StringBuilders.startWith('v').append(
                    AppEnv.versionName
                ).toString()
            },
            AboutItem(
                1,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172),
                1,
                AdCache.firstItemAction
            ),
            AboutItem(
                2,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14),
                1,
                AdCache.secondItemAction
            ),
            AboutItem(
                3,
                StringDecoder.decode(byteArrayOf(), 99),
                1,
                AboutEntryAction(this)
            )
        )
        // 显示渠道名称
        val channelName = when (ConfigStore.instance.get(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168)).toIntOrNull() ?: 1) {
            // The config text is parsed as an Int, and empty or non-numeric text falls back to 1.
            // Branches are checked top to bottom, so if two channel IDs were equal, the earlier
            // branch would win. Any number that matches no ID takes the else label.
            FirstChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 203)
            SecondChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 215)
            ThirdChannel.ID -> StringDecoder.decode(byteArrayOf(), 240)
            FourthChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 249)
            FifthChannel.ID -> StringDecoder.decode(byteArrayOf(), 239)
            SixthChannel.ID -> StringDecoder.decode(byteArrayOf(), 209)
            SeventhChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 205)
            EighthChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 46)
            NinthChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 139)
            TenthChannel.ID -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 184)
            else -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 144)
        }

        // The channel entry goes onto the fragment layout through setItem, not into the
        // RecyclerView list, and it is shown only when the chosen label is non-empty.
        if (channelName.isNotEmpty()) {
            (viewBinding as AppLogger).setItem(
                AboutItem(4, StringDecoder.decode(byteArrayOf(), 207), 2, AdCache.channelItemAction).apply {
                    value = channelName
                }
            )
        }


        val adapter =
            AboutAdapter(requireContext())
        (viewBinding as AppLogger).recyclerView.apply {
            // Vertical and not reversed, so rows appear in list order from the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        // Submitted after the adapter is attached to the RecyclerView, so the rows are delivered
        // to a list that is already on screen.
        adapter.source.submit(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws NullPointerException if PageSession.get() returns null when the view is torn
        // down.
        Objects.requireNonNull(PageSession.get())
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<AppLogger>(
            inflater,
            R.layout.open_fragment_about,
            group,
            false,
            null
        )
        return binding
    }

    override fun initData() {}

    /**
     * Assigned only in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppLogger

    inner class AboutAdapter(context: Context) : BaseBindingAdapter(
        context
    ) {

        /**
         * Returns 1 or 2 from the item. onCreateViewHolder ignores the view type, so it only
         * separates the recycling pools.
         */
        override fun getItemViewType(position: Int): Int {
            return (source.items[position] as AboutItem).type
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Every row uses this one layout, whatever the view type.
            val data = DataBindingUtil.inflate<OpenItemAboutOpt2Binding>(
                inflater,
                R.layout.open_item_about_opt2,
                parent,
                false,
                null
            )
            return ItemHolder(data)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // A null slot is skipped, so its holder keeps whatever it showed last.
            source.items[position]?.also {
                (holder as BaseBindingHolder).bind(it, position)
            }
        }
    }

    inner class ItemHolder(itemBinding: OpenItemAboutOpt2Binding) : BaseBindingHolder(itemBinding), View.OnClickListener {

        override fun bind(data: Any, position: Int) {
            data as AboutItem
            (binding as OpenItemAboutOpt2Binding).apply {
                // Set on each bind; because the listener is the holder itself, it stays correct
                // across reuse.
                itemLayout.setOnClickListener(this@ItemHolder)
                setItem(data)
                // Applies the new item right away instead of on the next frame, so a recycled row
                // never briefly shows the old item.
                executePendingBindings()
            }
        }

        /**
         * The item is read back from the binding, so a tap runs the action of the item currently
         * bound. If no item is bound, nothing happens.
         */
        override fun onClick(v: View?) {
            (binding as OpenItemAboutOpt2Binding).item?.action?.run()
        }
    }


    class AboutItem(val itemId: Int, val title: CharSequence, val type: Int, var action: Runnable) {

        var value: String = ""

        /**
         * action and value are left out, so two items that differ only in those compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AboutItem) return false
            return (itemId == other.itemId && title == other.title && type == other.type)
        }

        /**
         * Matches equals by using the same three fields. For example, itemId 1 and type 1 give 31
         * * (31 * 1 + title.hashCode()) + 1.
         */
        override fun hashCode(): Int {
            var result = itemId;
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        /**
         * Includes itemId, title and type, with decoded separators, before the final
         * appendDecoded.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 175)).append(
                itemId
            ).append(StringDecoder.decode(byteArrayOf(), 106)).append(
                title
            ).append(StringDecoder.decode(byteArrayOf(), 179))
                .append(type)
            return StringBuilders.appendDecoded(byteArrayOf(103), 78, builder)
        }
    }
}
