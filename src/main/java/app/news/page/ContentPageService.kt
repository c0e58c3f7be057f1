package app.news.page

import android.content.Context
import app.news2.PageRef
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 内容页服务接口
 */
interface ContentPageService : IProvider {
    /**
     * 获取内容页
     */
    fun getContentPage(context: Context, ref: PageRef): PageFactory
}
