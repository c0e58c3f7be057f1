/*
 * Shows cached junk files as a two-level list, with category headers over one row per package, and
 * hands the checked rows' files to a cleaning task. initData reads raw items from the shared
 * MemoryCache, regroups their files and fills the view model's groups. observeViewModel renders
 * the view model's items and totalSize as they change. The button handler walks the same groups,
 * writes the selected files back to the cache and starts the task.
 */
package app.scenes.ui.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.ViewModelFragment as BindingFragment
import app.clean.data.junk.JunkFile
import app.download.ListItem
import app.clean.scene.R
import app.clean.scene.databinding.CleanupFragmentJunkDetailBinding
import app.clean.scene.item.CleanupItem
import app.clean.scene.item.CleanupItemGroup
import app.clean.scene.junk.delegate.JunkCategoryDelegate
import app.clean.scene.junk.delegate.JunkPackageDelegate
import app.clean.scene.result.launch.task.CleanTaskStarter
import app.core.util.view.onThrottledClick
import app.common.utils.data.cache.memory.MemoryCache
import app.common.utils.data.format.size.FileUtils
import app.security.strings.codec.bytes.ByteArrayStringDecoder
import app.widget.adapter.TaskAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import support.strings.decoder.core.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BindingFragment() {

    /** 分类头与包名行两种条目的列表适配器 */
    val junkAdapter: TaskAdapter by lazy {
        // Headers are matched by the CleanupItemGroup class and package rows by CleanupItem, so
        // each entry is drawn by the delegate for its own type.
        TaskAdapter().apply {
            register(CleanupItemGroup::class.java, JunkCategoryDelegate().apply {
                // Toggles in either row type reach the view model only through this callback,
                // which ignores its arguments and calls refresh.
                onCheckChanged = { _, _ ->
                    (this@JunkDetailFragment.getViewModel() as SceneListViewModel).refresh()
                }
            })

            registerType(CleanupItem::class, JunkPackageDelegate().apply {
                onCheckChanged = { _, _ ->
                    (this@JunkDetailFragment.getViewModel() as SceneListViewModel).refresh()
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(SceneListViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (getViewModel() as SceneListViewModel).items.observe(viewLifecycleOwner, Observer { list ->
            val recyclerView = (getBinding() as CleanupFragmentJunkDetailBinding).recyclerView
            // The adapter is attached on the first emission and reused afterwards.
            if (recyclerView.adapter == null) {
                (getBinding() as CleanupFragmentJunkDetailBinding).recyclerView.adapter = junkAdapter
            }
            // Each emission replaces and redraws the whole list.
            junkAdapter.updateItems(list)
            junkAdapter.notifyDataSetChanged()
        })

        (getViewModel() as SceneListViewModel).totalSize.observe(viewLifecycleOwner) { bytes ->
            (getBinding() as CleanupFragmentJunkDetailBinding).button.text =
                StringDecoder.decode(byteArrayOf(), 96) + FileUtils.formatSize(bytes)
        }
    }

    /**
     * 读取缓存中的垃圾项，按分类、再按包名聚合，构建分层列表数据。
     */
    override fun initData() {
        activity?.setTitle(ByteArrayStringDecoder.decode(byteArrayOf(), 87))
        // The cache singleton is created on first use, so this works whether or not another screen
        // has filled it yet.
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache(null)
        }
        MemoryCache.instance!!
        val cacheKey = ByteArrayStringDecoder.decode(byteArrayOf(), 163)
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache(null)
        }
        val cache = MemoryCache.instance!!
        // A missing key or a non-list value gives null, which the empty check below treats as no
        // data.
        val rawItems = cache.get(cacheKey) as? MutableList<ListItem>
        val viewModel = getViewModel() as SceneListViewModel
        // Clearing first keeps a repeated initData from appending duplicate groups; with no raw
        // items the groups stay empty and refresh is not called.
        viewModel.groups.clear()
        if (!rawItems.isNullOrEmpty()) {
            val allFiles = ArrayList<JunkFile>()
            // Files from every raw item are pooled, so one category or package can collect files
            // from several raw items.
            for (junkGroup in rawItems) {
                val files = junkGroup.files
                if (files != null) {
                    allFiles.addAll(files)
                }
            }
            // 按分类分组
            val categoryList = allFiles.groupBy { it.category }
            // groupBy keeps first-appearance order; for example, f1 (category 1, package p), f2
            // (category 2, package p) and f3 (category 1, package q) give category 1 with f1 and
            // f3, then category 2 with f2.
            for ((categoryType, categoryFiles) in categoryList) {
                // Categories 1 to 4 each get their own label, and any other value shares the
                // fallback label.
                val catName = when (categoryType) {
                    1 -> StringDecoder.decode(byteArrayOf(), 140)
                    2 -> StringDecoder.decode(byteArrayOf(), 216)
                    3 -> StringDecoder.decode(byteArrayOf(), 80)
                    4 -> ByteArrayStringDecoder.decode(byteArrayOf(), 26)
                    else -> StringDecoder.decode(byteArrayOf(), 162)
                }
                // The header is built before its rows so that each row can reference it, and its
                // size covers only this category's files.
                val catSize = viewModel.calculateSize(categoryFiles)
                val catGroup = CleanupItemGroup(catName, catSize, false, true)

                val pkgItems = ArrayList<CleanupItem>()
                // 按 pkgName 分组，同包名聚合为一行显示
                val packageList = categoryFiles.groupBy { it.packageName }
                // Continuing the example, category 1 gets a row for p holding f1 and a row for q
                // holding f3, while p appears again under category 2 holding only f2.
                for ((pkgName, pkgFiles) in packageList) {
                    // 取第一个同包名的原始项复制一份
                    val aggregatedTask = rawItems.firstOrNull { pkgName == it.packageName }?.let { matched ->
                        val copiedFiles = ArrayList<JunkFile>()
                        copiedFiles.addAll(matched.files.orEmpty())
                        ListItem(
                            matched.type,
                            matched.category,
                            matched.packageName,
                            matched.title,
                            matched.size,
                            matched.extra,
                            copiedFiles
                        )
                    }
                    // Row metadata comes from the first raw item with the same packageName; files
                    // of a package with no such item get no row and are never selected for
                    // cleaning.
                    if (aggregatedTask != null) {
                        // Files and size are narrowed to this category's share of the package, so
                        // one package can show different sizes under different headers.
                        aggregatedTask.files = pkgFiles as MutableList<JunkFile>
                        aggregatedTask.size = viewModel.calculateSize(pkgFiles)
                        pkgItems.add(CleanupItem(true, aggregatedTask, catGroup))
                    }
                }
                catGroup.children = pkgItems
                viewModel.groups.add(catGroup)
            }
            // Called once after all groups are built, so observers see the finished hierarchy.
            viewModel.refresh()
        }
    }

    /**
     * 设置列表布局；点击按钮时收集已勾选项的文件，写入缓存后启动清理。
     */
    override fun initViews() {
        (getBinding() as CleanupFragmentJunkDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
        (getBinding() as CleanupFragmentJunkDetailBinding).button.onThrottledClick {
            val viewModel = getViewModel() as SceneListViewModel
            val context = requireContext()
            val selectedFiles = ArrayList<JunkFile>()
            val selectedTasks = ArrayList<ListItem>()
            // Only package rows are read; a header counts toward selection only through its
            // children's isChecked.
            for (group in viewModel.groups) {
                val children = group.children
                if (children != null) {
                    for (item in children) {
                        if (item.isChecked) {
                            selectedTasks.add(item.junkTask)
                        }
                    }
                }
            }
            // Each selected row contributes the files set for it in initData, which are this
            // category's files for that package.
            for (task in selectedTasks) {
                val files = task.files
                if (files != null) {
                    selectedFiles.addAll(files)
                }
            }
            // With nothing selected there is no cache write and no task start, but cleanTriggered
            // is still set below.
            if (selectedFiles.isNotEmpty()) {
                if (MemoryCache.instance == null) {
                    MemoryCache.instance = MemoryCache(null)
                }
                val cache = MemoryCache.instance!!
                // The selection is stored in the cache before the task is started.
                cache.put(StringDecoder.decode(byteArrayOf(), 207), selectedFiles)
                CleanTaskStarter.getInstance().start(context, 10)
            }
            viewModel.cleanTriggered.value = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHidden() {
    }

    companion object {
        const val initialIndex: Int = 0

        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 142)
        }
    }
}
