/*
 * Builds a console screen that shows parts of the current AppConfig as text rows. loadItems
 * assembles a fixed sequence of thirteen items, each derived from ValueRenderer. ValueRenderer
 * fetches ParamStore.current(), pulls one part with extractValue, and calls renderValue only when
 * both the config and that part are non-null. Items under ObjectRenderer all read adConfig, and
 * several also suspend on EventCounter or TaskRunner before composing their text. binding is
 * lateinit, so recyclerView and onActivityCreated depend on createBinding having run first.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.proxy.main.props.config.AppConfig
import app.config.model.ParamStore
import app.proxy.main.props.config.model.AdAppConfig
import app.proxy.main.props.config.model.ExtraConfig
import app.proxy.main.props.config.model.GroupedEntry
import app.proxy.main.props.config.model.ItemGroup
import app.proxy.main.props.config.model.SlotTypes
import app.proxy.main.props.config.model.TypeConfig
import app.proxy.main.props.databinding.ConsoleListBinding
import app.proxy.main.props.task.TaskRunner
import app.stats.core.base.data.local.counter.EventCounter
import kotlinx.coroutines.rx2.await

/**
 * 控制台列表页片段
 */
class ConsoleListFragment : BaseConsoleFragment() {

    /**
     * Assigned only in createBinding; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    /**
     * Resolved on every access rather than cached, so it always follows the binding most recently
     * assigned in createBinding.
     */
    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so container only supplies layout parameters and the caller
        // attaches the returned root.
        val consoleListBinding = ConsoleListBinding.inflate(inflater, container, false)
        // Stored before returning so the typed binding stays reachable for recyclerView and
        // setTitle, while the base class only receives the generic ViewDataBinding.
        binding = consoleListBinding
        return consoleListBinding
    }

    /**
     * Every item is created fresh on each call and no config is read here; each item reads
     * ParamStore later, in its own loadText.
     */
    override suspend fun loadItems(): ArrayList<BaseConsoleFragment.ConsoleItem> {
        // Capacity 16 leaves room for the thirteen items added below without the list having to
        // grow.
        val list = ArrayList<BaseConsoleFragment.ConsoleItem>(16)
        addItem(list, DelayStatusItem())
        addItem(list, TypeItem())
        addItem(list, SlotTypesItem())
        addItem(list, CountItem())
        addItem(list, BracedItem())
        addItem(list, PairItem())
        addItem(list, GroupedCountItem())
        addItem(list, ListItem())
        addItem(list, NestedListItem())
        addItem(list, DetailItem())
        addItem(list, SummaryItem())
        addItem(list, StatusItem())
        addItem(list, NameItem())
        return list
    }

    override fun onActivityCreated(arg1: Bundle?) {
        super.onActivityCreated(arg1)
        // Reads the lateinit binding, so it relies on createBinding having already assigned it;
        // otherwise this line throws.
        binding.setTitle(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 201))
    }

    /**
     * Left empty because the fragment keeps no list state of its own beyond binding.
     */
    override fun clearState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 从当前配置中取值并渲染，配置或取值为空时显示占位文本
     */
    abstract class ValueRenderer<F>(name: CharSequence) : BaseConsoleFragment.TextItem(name) {

        /**
         * Yields one of three results: with no current config it returns the text from the helper
         * called with 61; with a config but a null extracted value it returns the text from the
         * helper called with 166; otherwise it returns renderValue's text. For example, if
         * adConfig is null, every ObjectRenderer row takes the second branch and never reaches
         * renderValue.
         */
        override suspend fun loadText(): CharSequence {
            val config = ParamStore.current()
            return if (config == null) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 61)
            } else {
                val value = extractValue(config)
                if (value == null) {
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 166)
                } else {
                    renderValue(config, value)
                }
            }
        }

        /**
         * Receives only the non-null value from extractValue, so implementations need no null
         * check on F itself, although fields inside it may still be null.
         */
        abstract suspend fun renderValue(config: AppConfig, value: F): CharSequence

        /**
         * Returning null makes loadText show the fallback text instead of calling renderValue.
         */
        abstract fun extractValue(config: AppConfig): F?
    }

    /**
     * 以广告配置为取值的渲染项
     */
    abstract class ObjectRenderer(name: CharSequence) : ValueRenderer<AdAppConfig>(name) {

        /**
         * Shared by all eight ObjectRenderer subclasses, so a missing adConfig blanks all eight
         * rows at once.
         */
        override fun extractValue(config: AppConfig): AdAppConfig? {
            return config.adConfig
        }
    }

    /**
     * 延迟状态
     */
    class DelayStatusItem : ObjectRenderer(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 155)) {

        /**
         * Builds six label:delay strings in sequence, each awaited before the next begins. The
         * first is appended directly, and the builder is then passed to a helper together with
         * each later string. The last helper's return value becomes the row text.
         */
        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val first = getDelayStatus(value.firstDelay, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 16))
            val second = getDelayStatus(value.secondDelay, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 226))
            val third = getDelayStatus(value.thirdDelay, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 39))
            val fourth = getDelayStatus(value.fourthDelay, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 195))
            val fifth = getDelayStatus(value.fifthDelay, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 191))
            val sixth = getDelayStatus(value.sixthDelay, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 79))
            val builder = StringBuilder().append(first)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 23, builder, second)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 37, builder, third)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 3, builder, fourth)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 5, builder, fifth)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oooO000O(byteArrayOf(), 175, builder, sixth)
        }

        /**
         * Formats the pair on TaskRunner and suspends until the returned Single completes; label a
         * with delay 300 gives a:300. An error from the Single is rethrown by await.
         */
        suspend fun getDelayStatus(delay: Long, label: String): String {
            val single = TaskRunner.instance().submit { "$label:$delay" }
            return single.await()
        }
    }

    /**
     * 类型信息
     */
    class TypeItem : ValueRenderer<TypeConfig>(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 69)) {

        override suspend fun renderValue(config: AppConfig, value: TypeConfig): CharSequence {
            // Joins the TypeConfig's full toString() with its name and closes the text with ].
            return value.toString() + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 145) + value.name + "]"
        }

        override fun extractValue(config: AppConfig): TypeConfig? {
            return config.typeConfig
        }
    }

    /**
     * 四个位置的类型
     */
    class SlotTypesItem : ValueRenderer<SlotTypes>(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 149)) {

        /**
         * A null tab, or a null type, is appended as the literal text null, because
         * StringBuilder.append prints null values. With only tab1 set, the remaining three entries
         * read null.
         */
        override suspend fun renderValue(config: AppConfig, value: SlotTypes): CharSequence {
            return StringBuilder()
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 126))
                .append(value.tab1?.type)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208))
                .append(value.tab2?.type)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 191))
                .append(value.tab3?.type)
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164))
                .append(value.tab4?.type)
                .append('}')
                .toString()
        }

        override fun extractValue(config: AppConfig): SlotTypes? {
            return config.slotTypes
        }
    }

    /**
     * 计数器
     */
    class CountItem : ValueRenderer<ItemGroup>(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 42)) {

        override suspend fun renderValue(config: AppConfig, value: ItemGroup): CharSequence {
            // A null items list counts as 0, so a missing list and an empty list produce the same
            // row text.
            val itemsSize = value.items?.size ?: 0
            return o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 18) + itemsSize
        }

        override fun extractValue(config: AppConfig): ItemGroup? {
            return config.itemGroup
        }
    }

    /**
     * Shows the ExtraConfig's toString() wrapped in braces; a value that prints as x appears as
     * {x}.
     */
    class BracedItem : ValueRenderer<ExtraConfig>(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 78)) {

        override suspend fun renderValue(config: AppConfig, value: ExtraConfig): CharSequence {
            return "{$value}"
        }

        override fun extractValue(config: AppConfig): ExtraConfig? {
            return config.extra
        }
    }

    /**
     * Shows adConfig's title and subtitle, followed by its status.
     */
    class PairItem : ObjectRenderer(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 223)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val title = value.title
            val subtitle = value.subtitle
            val builder = StringBuilder()
            // title and then subtitle are each passed, with the builder, to the same helper.
            // status is appended directly after a separator.
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 26, builder, title)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 241, builder, subtitle)
            return builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230)).append(value.status).toString()
        }
    }

    /**
     * 分组统计：按键统计条目数量
     */
    class GroupedCountItem : ValueRenderer<List<GroupedEntry>?>(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 254)) {

        /**
         * The declared type is nullable, but loadText never passes null here. The check still
         * matters because an empty list also returns early with its own text.
         */
        override suspend fun renderValue(config: AppConfig, value: List<GroupedEntry>?): CharSequence {
            if (value.isNullOrEmpty()) {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95)
            }
            // Counts entries per key. Iteration below follows ArrayMap's internal ordering, not
            // the order in which keys were first seen, so pairs may not match list order.
            val grouped = ArrayMap<String, Int>(4)
            for (entry in value) {
                // A key seen for the first time starts from 0, so its first stored count is 1.
                // Keys a, b, a end as a→2 and b→1.
                val count = grouped[entry.key] ?: 0
                grouped[entry.key] = count + 1
            }
            val builder = StringBuilder()
            for ((key, count) in grouped) {
                // Checks whether anything has been written yet, so the separator goes only between
                // pairs and never before the first one.
                if (builder.length > 0) {
                    builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 225))
                }
                builder.append(key)
                builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 221))
                builder.append(count)
            }
            // Puts the total number of entries first, then the per-key pairs. For keys a, b, a the
            // total is 3, followed by a with 2 and b with 1.
            return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 4) + value.size +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 58) + builder.toString() + "}"
        }

        override fun extractValue(config: AppConfig): List<GroupedEntry>? {
            return config.entries
        }
    }

    /**
     * Shows the first-slot placements from adConfig, an awaited EventCounter count, and firstLimit
     * in parentheses.
     */
    class ListItem : ObjectRenderer(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 46)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val limit = value.firstLimit
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            var i1 = 14
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (93 xor bs[0].toInt()).toByte()
            // Suspends until the counter returns the count; an error from it is rethrown by await
            // and leaves renderValue.
            val count = counter.getCount(String(bs, Charsets.UTF_8)).await()
            val placements = value.firstPlacements
            // null placements stay null, so the helper below receives null. An empty list instead
            // becomes an empty string through joinNames.
            val joined = if (placements != null) joinNames(placements) else null
            val builder = StringBuilder()
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 17, builder, joined)
            // Ends the row with the count followed by the limit in parentheses; count 4 and limit
            // 10 read 4(10).
            return builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 220))
                .append(count).append('(').append(limit).append(')').toString()
        }
    }

    /**
     * Same shape as ListItem for the second slot, but secondId is written before the placements.
     */
    class NestedListItem : ObjectRenderer(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val placements = value.secondPlacements
            val joined = if (placements != null) joinNames(placements) else null
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (102 xor bs[0].toInt()).toByte()
            val count = counter.getCount(String(bs, Charsets.UTF_8)).await()
            val limit = value.secondLimit
            val builder = StringBuilder()
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 8))
            builder.append(value.secondId)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 113, builder, joined)
            // The builder ends after limit and is then handed to a final helper, whose return
            // value becomes the row text.
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 121)).append(count).append('(')
                .append(limit)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 74, builder)
        }
    }

    /**
     * The most detailed row. It shows third-slot id, name, placements, count and limit, plus the
     * title and subtitle also shown by PairItem, and thirdRemark.
     */
    class DetailItem : ObjectRenderer(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val limit = value.thirdLimit
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 8).toByte()
            // The count is awaited before any text is built, so a slow counter delays the whole
            // row.
            val count = counter.getCount(String(bs, Charsets.UTF_8)).await()
            val name = value.thirdName
            val title = value.title
            val subtitle = value.subtitle
            val remark = value.thirdRemark
            val placements = value.thirdPlacements
            val joined = if (placements != null) joinNames(placements) else null
            val builder = StringBuilder()
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172))
            builder.append(value.thirdId)
            // name and joined are passed in that order, each with the builder, before the count
            // and limit are appended.
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 242, builder, name)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 135, builder, joined)
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 78))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 75, builder, title)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 218, builder, remark)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.OooOoo0(byteArrayOf(), 78, builder, subtitle)
        }
    }

    /**
     * Fourth-slot row. Besides the count, it also awaits a total from getTotal, called with 0 as
     * its second argument.
     */
    class SummaryItem : ObjectRenderer(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 202)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val placements = value.fourthPlacements
            val joined = if (placements != null) joinNames(placements) else null
            val remark = value.fourthRemark
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            var i1 = 14
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 237).toByte()
            val count = counter.getCount(String(bs, Charsets.UTF_8)).await()
            val totalCounter = EventCounter.get()
            val totalBytes = byteArrayOf()
            var j1 = 17
            while (j1 >= 1) {
                val b = totalBytes[j1]
                val j = j1 - 1
                totalBytes[j1] = (b.toInt() xor totalBytes[j].toInt()).toByte()
                j1 = j
            }
            totalBytes[0] = (totalBytes[0].toInt() xor 93).toByte()
            // A second EventCounter lookup that starts only after the count has arrived; the two
            // awaits run one after the other, not in parallel.
            val total = totalCounter.getTotal(String(totalBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77))
            builder.append(value.fourthId)
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 32))
            builder.append(value.fourthName)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 68, builder, joined)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 6, builder, remark)
            // total is written before count in the output, each after its own separator.
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 237)).append(total)
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63))
                .append(count)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(), 106, builder)
        }
    }

    /**
     * Fifth-slot row, showing id, placements and the awaited count, with no limit.
     */
    class StatusItem : ObjectRenderer(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 122)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val placements = value.fifthPlacements
            val joined = if (placements != null) joinNames(placements) else null
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            var i1 = 12
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (186 xor bs[0].toInt()).toByte()
            // Awaited before the builder is started; an error from the counter aborts the row.
            val count = counter.getCount(String(bs, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 245))
            builder.append(value.fifthId)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 160, builder, joined)
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 166)).append(count)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 144, builder)
        }
    }

    /**
     * Sixth-slot row with only the id and joined placements. It makes no counter or TaskRunner
     * call, so renderValue finishes without suspending.
     */
    class NameItem : ObjectRenderer(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74)) {

        override suspend fun renderValue(config: AppConfig, value: AdAppConfig): CharSequence {
            val placements = value.sixthPlacements
            val joined = if (placements != null) joinNames(placements) else null
            // String concatenation turns a null joined into the text null, while an empty
            // placements list contributes nothing between the separator and }.
            return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 171) +
                value.sixthId + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 100) + joined + "}"
        }
    }

    companion object {
        /**
         * Used by the six placement rows. It relies on joinToString's default ", " separator, so
         * placements printing as a and b become a, b.
         */
        private fun joinNames(list: List<AdAppConfig.Placement>): String {
            // The isEmpty branch returns the same empty string that joinToString gives for an
            // empty list, so it only skips the call.
            return if (list.isEmpty()) "" else list.joinToString { it.toString() }
        }
    }
}
