/*
 * A RecyclerView adapter that lists app entries with icon, title, a time line and a file size, and
 * keeps each row's checked state in a PointState taken from the host's ViewModelProvider.
 * Selection is stored in selectionMap by entryId rather than in the views, so it survives row
 * recycling. updateApps filters and re-totals the list, updateSelectedSize sums the checked
 * entries into balance and title, and uninstallSelected starts an uninstall screen per checked
 * entry. The constructor casts the activity to AppManagerActivity, so any other host fails on
 * creation.
 */
package app.manager.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cleanup.appmanager.AppManagerActivity

import app.R
import app.backup.item.AppUsageStats
import app.backup.item.BackupEntry
import app.context.AppContext
import app.point.log.PointLog
import app.point.state.PointState
import app.strings.builder.codec.bytes.BuilderDecoder
import app.strings.plain.codec.bytes.StringDecoder

import guard.strings.codec.bytes.Strings

import androidx.lifecycle.ViewModelProvider

/**
 * 应用管理列表适配器，维护应用的选中状态与大小统计
 */
class CleanupItemDelegate(
    var apps: MutableSet<BackupEntry>,
    val activity: Activity,
    var showNoUseTime: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ========== 选择状态管理 ==========
    var selectionState: PointState =
        ViewModelProvider(activity as AppManagerActivity).get(PointState::class.java)

    @JvmField
    var checkListener: OnItemCheckedListener? = null
    /**
     * Sum of computeFileSize over every entry in apps. It is set in init and rebuilt in
     * updateApps, and checking or unchecking rows never changes it.
     */
    var totalSize: BigDecimal = BigDecimal(0)

    // ========== ViewHolder定义 ==========
    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views are looked up once per inflated row. Each id must exist in
        // cleanup_item_app_manager, because these non-null fields fail as soon as the holder is
        // built if a view is missing.
        val view: View = itemView
        val icon: ImageView = itemView.findViewById(R.id.iv_appIcon)
        val name: TextView = itemView.findViewById(R.id.tv_appName)
        val noUseTime: TextView = itemView.findViewById(R.id.tv_appNoUseTime)
        val size: TextView = itemView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = itemView.findViewById(R.id.app_select)
    }

    // ========== 构造器 ==========
    init {
        // 初始化选择状态
        apps.forEach { entry ->
            selectionState.selectionMap[entry.entryId] = false
            // Unlike updateApps, init counts zero-size entries too, and it marks every entry
            // unchecked.
            totalSize = totalSize.add(BigDecimal(entry.computeFileSize()))
        }

        // 获取PackageManager
        activity.packageManager
    }

    // ========== 数据设置 ==========
    fun updateApps(newApps: MutableSet<BackupEntry>) {
        // 移除传入集合中大小为0的应用
        val iterator = newApps.iterator()
        // Removing through the iterator edits the caller's own set in place without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (iterator.next().computeFileSize() == 0L) {
                iterator.remove()
            }
        }

        // 重置总大小
        totalSize = BigDecimal(0)
        // The total is rebuilt from zero, so entries of 1000 and 2500 bytes give 3500. Existing
        // selectionMap entries are left as they were.
        newApps.forEach { entry ->
            totalSize = totalSize.add(BigDecimal(entry.computeFileSize()))
        }

        // The filtered set the caller passed becomes the adapter's data.
        this.apps = newApps
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (apps.isNullOrEmpty()) 0 else apps.size
    }

    // ========== 核心创建方法 ==========
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(itemView)
    }

    /**
     * Ids follow position, so the same app gets a different id after moving.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // ========== 核心绑定方法 ==========
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AppViewHolder
        // elementAt walks the set in iteration order, so row order is the set's order, and each
        // bind costs a walk up to position.
        val app = apps.elementAt(position)

        // 绑定基本信息
        holder.icon.setImageDrawable(app.icon)
        holder.name.text = app.title

        // 最近使用时间
        val useTime = AppUsageStats.getLastUsedTime(activity, app.entryId)

        bindTimeInfo(holder, app, useTime)

        bindSizeInfo(holder, app)

        // The block needs API 24 because android.icu.text.SimpleDateFormat exists only from then
        // on. lastUsedText stays null when no use time is known.
        if (Build.VERSION.SDK_INT >= 24) {
            val tag = StringDecoder.decode(byteArrayOf(), 245)
            val lastUsedText = if (useTime != null) {
                android.icu.text.SimpleDateFormat(Strings.decode(byteArrayOf(), 15)).format(useTime)
            } else {
                null
            }
            PointLog.d(
                tag,
                Strings.decode(byteArrayOf(), 227) + app.title +
                    StringDecoder.decode(byteArrayOf(), 91) +
                    StringDecoder.decode(byteArrayOf(), 65) + app.entryId +
                    StringDecoder.decode(byteArrayOf(), 118) +
                    Strings.decode(byteArrayOf(), 28) + useTime +
                    Strings.decode(byteArrayOf(), 230) +
                    Strings.decode(byteArrayOf(), 187) + lastUsedText
            )
        }

        // 先移除监听器再设置状态
        holder.checkBox.setOnCheckedChangeListener(null)
        // If the old listener were still attached, setting isChecked on a recycled row would fire
        // it for the previous position.
        holder.checkBox.isChecked = selectionState.selectionMap[app.entryId] == true

        // 设置点击监听器
        holder.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, position))
        holder.itemView.setOnClickListener(PageClickListener(this, position))
    }

    // ========== 时间信息绑定 ==========
    private fun bindTimeInfo(holder: AppViewHolder, app: BackupEntry, useTime: Long?) {
        when {
            showNoUseTime -> {
                // An updatedAt of 0 shows an empty line. Otherwise a date that starts with a fixed
                // prefix is replaced by a fixed text.
                holder.noUseTime.text = if (app.updatedAt == 0L) {
                    ""
                } else {
                    val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 166), Locale.CHINA)
                    if (sdf.format(Date(app.updatedAt)).startsWith(Strings.decode(byteArrayOf(), 244))) {
                        Strings.decode(byteArrayOf(), 118)
                    } else {
                        sdf.format(Date(app.updatedAt))
                    }
                }
            }
            else -> {
                // Relative text from the last-use time, worked out by calculateTimeDisplay.
                holder.noUseTime.text = calculateTimeDisplay(useTime)
            }
        }
    }

    // ========== 大小信息绑定 ==========
    private fun bindSizeInfo(holder: AppViewHolder, app: BackupEntry) {
        // The shown size is the length of the file at filePath, not computeFileSize, so it can
        // differ from the totals. File.length gives 0 for a missing file.
        holder.size.text = if (TextUtils.isEmpty(app.filePath)) "" else {
            Formatter.formatShortFileSize(AppContext.getAppContext(), File(app.filePath).length())
        }
    }

    // ========== 时间计算 ==========
    private fun calculateTimeDisplay(useTimeLong: Long?): String {
        // Null, zero and future times each map to their own fixed text before any arithmetic is
        // done.
        if (useTimeLong == null) return Strings.decode(byteArrayOf(), 230)

        val currentTime = System.currentTimeMillis()
        val difference = currentTime - useTimeLong

        return when {
            useTimeLong == 0L -> StringDecoder.decode(byteArrayOf(), 79)
            difference < 0L -> StringDecoder.decode(byteArrayOf(), 92)
            else -> {
                val weeks = difference / (1000 * 60 * 60 * 24 * 7)
                // Months are whole days divided by 30. For example, 45 days gives months 1, and 10
                // days gives months 0.
                val months = difference / (1000 * 60 * 60 * 24) / 30
                val days = difference / (1000 * 60 * 60 * 24)
                val hours = difference / (1000 * 60 * 60)
                val minutes = difference / (1000 * 60)

                when {
                    // With months 0, anything under 24 hours gets a fixed text. Otherwise the day
                    // count is used, so 10 days shows 10 plus a suffix.
                    months == 0L -> {
                        if (hours < 24) {
                            StringDecoder.decode(byteArrayOf(), 9)
                        } else {
                            BuilderDecoder.appendDecoded(byteArrayOf(), 55, StringBuilder().append(days))
                        }
                    }
                    months in 1..11 -> BuilderDecoder.appendDecodedSuffix(
                        byteArrayOf(), 205, StringBuilder().append("").append(months)
                    )
                    // Months 12 covers days 360 to 389. Below 365 days the month count is shown,
                    // exactly 365 gets one fixed text, and 366 to 389 gets another. From 390 days
                    // on, the last branch applies.
                    months == 12L -> {
                        when {
                            days < 365 -> BuilderDecoder.appendDecoded(
                                byteArrayOf(), 103, StringBuilder().append("").append(months)
                            )
                            days == 365L -> Strings.decode(byteArrayOf(), 97)
                            else -> StringDecoder.decode(byteArrayOf(), 119)
                        }
                    }
                    else -> StringDecoder.decode(byteArrayOf(), 123)
                }
            }
        }
    }

    // ========== 卸载功能 ==========
    fun uninstallSelected() {
        // Counts the checked entries, and that count decides between loading and the toast.
        var uninstallCount = 0

        apps.forEach { app ->
            val isSelected = selectionState.selectionMap[app.entryId] == true

            if (isSelected) {
                val packageName = app.entryId
                // One intent is built per checked entry, and each is started in turn.
                val uninstallIntent = Intent().apply {
                    action = Strings.decode(byteArrayOf(), 91)
                    data = Uri.parse(Strings.decode(byteArrayOf(), 6) + packageName)
                }
                ContextCompat.startActivity(activity, uninstallIntent, null)
                uninstallCount++
            }
        }

        // The rows are redrawn, but apps and selectionMap are left unchanged.
        notifyDataSetChanged()

        if (uninstallCount > 0) {
            selectionState.loading.setValue(true)
        }

        if (uninstallCount == 0) {
            Toast.makeText(activity, Strings.decode(byteArrayOf(), 154), Toast.LENGTH_SHORT).show()
        }
    }

    // ========== 选中大小计算 ==========
    fun updateSelectedSize() {
        // Resetting to zero first keeps repeated calls from stacking up. For example, checked
        // entries of 1,048,576 and 524,288 bytes give 1,572,864.
        selectionState.balance.setValue(BigDecimal(0))

        apps.forEach { app ->
            val isSelected = selectionState.selectionMap[app.entryId] == true

            if (isSelected) {
                val currentBalance: BigDecimal? = selectionState.balance.oOoOo()
                // If the balance reads back as null, newBalance is null too, and it stays null for
                // every later entry.
                val newBalance = currentBalance?.add(BigDecimal(app.computeFileSize()))
                selectionState.balance.setValue(newBalance)
            }
        }

        // This local hides the totalSize field and holds only the checked sum. A null sum sets the
        // title to null, and toLong drops any fraction.
        val totalSize: BigDecimal? = selectionState.balance.oOoOo()
        selectionState.title.setValue(
            totalSize?.let {
                BuilderDecoder.appendDecoded(
                    byteArrayOf(), 113,
                    StringBuilder()
                        .append(Strings.decode(byteArrayOf(), 172))
                        .append(Formatter.formatShortFileSize(AppContext.getAppContext(), it.toLong()))
                )
            }
        )
    }

    // ========== 监听器设置 ==========
    fun setCheckListener(listener: OnItemCheckedListener) {
        this.checkListener = listener
    }

    // The names the pages and the row listeners use for the members above
    val selection: PointState get() = selectionState
    val dataList: MutableSet<BackupEntry> get() = apps

    /**
     * Both refresh names run the same recount of checked entries.
     */
    fun refreshCheckState() = updateSelectedSize()

    fun refreshSelection() = updateSelectedSize()

    fun setItems(newApps: MutableSet<BackupEntry>) = updateApps(newApps)

    /**
     * JvmName is needed because this overload and the MutableSet one both become
     * updateApps(java.util.Set) on the JVM. This version works on a new set, so the caller's set
     * is not edited.
     */
    @JvmName("updateAppSet")
    fun updateApps(newApps: Set<BackupEntry?>) = updateApps(newApps.filterNotNull().toMutableSet())

    fun setItemCallback(listener: OnItemCheckedListener) = setCheckListener(listener)

    /**
     * Implementers receive the row position, not the entry.
     */
    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }
}
