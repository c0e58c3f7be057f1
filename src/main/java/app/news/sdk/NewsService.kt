package app.news.sdk

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 新闻服务接口
 */
interface NewsService : IProvider {
    /**
     * 初始化SDK
     */
    fun initSdk(context: Context, appId: String, appKey: String, channel: String, debug: Boolean)

    /**
     * 获取新闻Feed提供者
     */
    fun getNews(
        ref: String,
        category: String,
        id: String,
        title: String,
        news1: String,
        url2: String
    ): NewsFeedProvider

    /**
     * 包装Fragment为适应布局的版本
     */
    fun wrapInsetCompatFragment(fragment: Fragment): Fragment
}
