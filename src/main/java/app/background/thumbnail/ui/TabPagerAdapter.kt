package app.background.thumbnail.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 自定义标签页适配器
 * 
 * 功能：
 * - 为ViewPager2提供页面适配功能
 * - 管理背景相关的Fragment
 * - 处理页面数量和内容
 * 
 * 主要功能：
 * - 返回已创建的Fragment
 * - 管理页面数量
 * - 处理标签和内容映射
 */
class TabPagerAdapter(
    val owner: ChangeBackgroundFragment,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(
    fragmentActivity.supportFragmentManager,
    fragmentActivity.lifecycle,
) {
    /**
     * 获取页面数量
     * 
     * @return 页面总数
     */
    override fun getItemCount(): Int = owner.labels.size

    /**
     * 返回指定位置的Fragment
     * 
     * @param position 页面位置
     * @return 对应的Fragment实例
     */
    override fun createFragment(position: Int): Fragment = owner.items[position]
}
