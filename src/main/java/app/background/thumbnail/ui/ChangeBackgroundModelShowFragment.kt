/*
 * Shows a paged carousel of background models passed in through the fragment arguments, with the
 * title, tip and use button following the page in focus. setupViews reads the model type, starting
 * index and parcelable list from the arguments. It feeds the list to an ItemAdapter that draws
 * ShareLink items with BackgroundAdapter, and styles the ViewPager2 so the neighbouring pages show
 * at the sides. currentPage is shared state: the page callback writes it, and the use button reads
 * it with modelType to route to the next screen once the save bridge's callback reports granted.
 */
package app.background.thumbnail.ui

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.event.report.EventReporter
import app.background.thumbnail.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.compress.ChangeBgDefaults
import app.background.thumbnail.common.base.BaseBindingFragment
import app.background.thumbnail.common.util.dpToPx
import app.ui.background.adapter.BackgroundAdapter
import app.background.thumbnail.core.adapter.PlaceholderItem
import app.share.model.ShareLink
import app.cache.kv.ImageSaveBridge
import app.background.thumbnail.core.util.LogUtil
import app.lib.common.android.base.adapter.ItemAdapter
import app.lib.common.android.base.app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The ARouter path lets other screens build this fragment by route, so the caller is the one that
 * puts the arguments read in setupViews.
 */
@Route(path = "/change/background/model/show")
class ChangeBackgroundModelShowFragment : BaseBindingFragment<ChangeBgFragmentModelShowBinding>() {

    /**
     * Holds ShareLink and PlaceholderItem entries side by side, so it is typed Any?; setupViews
     * replaces it with the argument list.
     */
    private var models: List<Any?> = ArrayList()
    /**
     * Starts from the argument, follows onPageSelected, and is read when the use button builds the
     * next route.
     */
    private var currentPage: Int = DEFAULT_INDEX
    /**
     * Only logged here and passed on unchanged to the next route.
     */
    private var modelType: Int = 0
    private val adapter = ItemAdapter()
    /**
     * Lazy, so the ViewModel is made on first access through getViewModel; NewInstanceFactory
     * needs a no-argument constructor on ChangeBgDefaults.
     */
    private val pageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgDefaults::class.java)
    }
    
    override fun getViewModel(): ChangeBgDefaults = pageViewModel
    override fun onInitialized() { }
    
    override fun setupViews() {
        binding.closeButton.setOnClickListener {
            // Finishes the host activity rather than popping this fragment, so the whole screen
            // closes.
            EventReporter.report(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 223))
            requireActivity().finish()
        }
        
        // Without arguments, models stays empty and currentPage stays 0. With arguments, the list
        // entry must be present, since the !! throws on null.
        arguments?.apply {
            modelType = getInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 193))
            currentPage = getInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 104))
            val list = getParcelableArrayList<Parcelable>(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239))
            models = list!!
        }
        LogUtil.getInstance().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 116) + models.size)
        LogUtil.getInstance().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 34) + currentPage)
        LogUtil.getInstance().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 2) + modelType)
        // The pager is not built yet, so the title comes straight from the starting item, which
        // has to be a ShareLink.
        binding.titleText.text = (models[currentPage] as ShareLink).title
        // Registers BackgroundAdapter as the renderer for ShareLink items before the list is
        // submitted and attached.
        adapter.SummaryProvider(ShareLink::class, BackgroundAdapter())
        adapter.submitList(models)
        binding.currentItem.adapter = adapter
        // 让ViewPager2预加载相邻一页
        binding.currentItem.offscreenPageLimit = 1
// 获取ViewPager2内部的RecyclerView
        val recyclerView = binding.currentItem.getChildAt(0) as RecyclerView
// 设置内边距，让两边item露出一部分，营造“叠加”效果
        val padding = dpToPx(40) // 控制露出的宽度，值越大叠加效果越明显
        // With 40 dp on each side, every page is 80 dp narrower than the pager, and the neighbours
        // draw into that padding.
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false // 露出的部分可见

        // 组合转换器：页面间距
        val compositeTransformer = CompositePageTransformer()
// 基础边距（确保露出部分）
        compositeTransformer.addTransformer(MarginPageTransformer(dpToPx(14)))
        // Adds a 14 dp gap between pages; the composite allows more transformers to be stacked
        // later.
        binding.currentItem.setPageTransformer(compositeTransformer)

// 延迟执行，确保视图已初始化
        binding.currentItem.post {
            // 跳到初始位置并刷新变换
            binding.currentItem.setCurrentItem(currentPage, false)
            binding.currentItem.requestTransform() // 强制ViewPager2重新计算偏移
            // Registered after the jump, so the first selection does not reach this callback; that
            // is why the title was set earlier.
            binding.currentItem.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    LogUtil.getInstance().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 91) + position)
                    currentPage = position
                    // ShareLink pages show the title and controls. Placeholder pages hide the
                    // controls with INVISIBLE, which keeps their space so the layout does not
                    // shift, and leave the last title in place.
                    if (models[position] is ShareLink) {
                        binding.titleText.text = (models[position] as ShareLink).title
                        binding.tipText.visibility = View.VISIBLE
                        binding.useButton.visibility = View.VISIBLE
                        binding.tipImage.visibility = View.VISIBLE
                    } else if (models[position] is PlaceholderItem) {
                        LogUtil.getInstance().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 46) + position)
                        binding.tipText.visibility = View.INVISIBLE
                        binding.useButton.visibility = View.INVISIBLE
                        binding.tipImage.visibility = View.INVISIBLE
                    }
                }
            })
        }
        binding.useButton.setOnClickListener {
            EventReporter.report(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10))
            // The callback's granted flag decides between routing on and showing a toast followed
            // by launching an intent.
            ImageSaveBridge.saveWithCallback(this, emptyArray()) { granted ->
                if (granted) {
                    // 使用 Fragment 转场动画
                    (ARouter.getInstance().build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 137))
                        .withInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23), modelType)
                        .withInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 222), currentPage)
                        .withString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248), (models[currentPage] as ShareLink).link)
                        .withString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 251), (models[currentPage] as ShareLink).title)
                        .navigation() as? Fragment)?.let { newFragment ->
                        requireActivity().supportFragmentManager.commit {
                            // A route that does not give a Fragment is dropped by the as? cast.
                            // Otherwise the new fragment fades in on top of android.R.id.content
                            // and is added, not replaced, and the back stack returns to this
                            // carousel.
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            addToBackStack(null)
                            add(android.R.id.content, newFragment, newFragment.javaClass.simpleName)
                        }
                }
                } else {
                    // Uses the application context from BaseApplication, then starts an intent
                    // built from an action string.
                    Toast.makeText(
                        BaseApplication.baseAppComponent.context(),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 234),
                        Toast.LENGTH_SHORT
                    ).apply { show() }
                    startActivity(Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 77)))
                }
            }
        }
    }

    /**
     * Inflates with attachToParent false, leaving the attaching to the fragment framework.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentModelShowBinding = ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page 0 is also what getInt returns for a missing key, so both paths start on the first page.
     */
    companion object { const val DEFAULT_INDEX = 0 }
}
