/*
 * Rebuilds the host fragment's tabs whenever the observed label list changes. It empties the
 * labels and items lists, then for every label appends the label and a new AdCache fragment that
 * holds that label in its arguments. Finally it refreshes the ViewPager2 adapter.
 */
package app.background.thumbnail.ui

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * 标签列表观察者
 * 
 * 功能：
 * - 监听tab列表的变化
 * - 当接收到新的标签列表时，重新构建标签页
 * - 管理Fragment的创建和更新
 * 
 * 数据流：
 * 1. 接收 List<String> 变化
 * 2. 清空现有的标签和Fragment
 * 3. 根据新列表创建标签和Fragment
 * 4. 通知适配器数据更新
 * 
 * 主要功能：
 * - 清空现有数据
 * - 创建新标签和Fragment
 * - 通知UI更新
 */
class TabListObserver<T : List<String>>(
    val tabSelector: ChangeBackgroundFragment
) : Observer<T> {
    override fun onChanged(list: T) {
        tabSelector.apply {
            // 清空现有数据
            items.clear()
            labels.clear()
            
            // 遍历所有标签，创建对应的Fragment
            list.forEach { label ->
                // 添加标签
                labels.add(label)
                // 创建对应的Fragment实例，标签作为参数传入
                val fragment = AdCache()
                val bundle = Bundle()
                bundle.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 3), label)
                fragment.setArguments(bundle)
                // Appending here, in step with labels, keeps both lists index-aligned, since the
                // adapter counts labels but reads items by position; an empty list leaves no
                // pages.
                items.add(fragment)
            }
            
            // 通知ViewPager2数据更新
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

}
