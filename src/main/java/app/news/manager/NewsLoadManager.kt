/*
 * Loads news for a query or a default page from one of two news services, picked by a configured
 * source string, and saves the first page of results. A lazily created single instance is shared
 * through the companion, and each call to getNewsService reads the current configuration again.
 */
package app.news.manager

import app.config.DefaultTagLogger
import app.config.Registry
import app.core.text.codec.lookup.ByteStringLookup
import app.download.Resource
import app.logging.log
import app.news.baidu.News360Impl
import app.news.baidu.NewsBaiduImpl
import app.news.data.config.source.NewsSource
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import shield.text.codec.table.Strings

class NewsLoadManager private constructor() {
    companion object {
        /**
         * Created on first access to current or getInstance.
         */
        private val instance: Lazy<NewsLoadManager> = lazy { NewsLoadManager() }

        init {
            ByteStringLookup.decode(byteArrayOf(), 180)
        }

        val current: NewsLoadManager
            get() = instance.value

        fun getInstance(): NewsLoadManager = current
    }

    /**
     * 获取新闻的位置
     */
    fun getNewsSource():String{
        // With no current configuration a decoded fallback string is returned; with a
        // configuration lacking newsSrc, a second decoded default is used.
        val config = Registry.getInstance().current ?: return ByteStringLookup.decode(byteArrayOf(), 239)
        return config.newsSrc ?: Strings.decode(byteArrayOf(), 161)
    }

    fun getNewsService(): NewsSource {
        // Only an exact match on the decoded constant selects News360Impl; any other value selects
        // NewsBaiduImpl.
        return if(getNewsSource()==Strings.decode(byteArrayOf(), 248))News360Impl.instance.value else NewsBaiduImpl.getInstance()
    }

    suspend fun loadNews(query: KeyValue?, page:Int):Resource<List<TaskDescriptor>>{
        // A null query loads the plain page listing instead of a query search.
        val result = if(query!=null)
            getNewsService().loadNews(query, page)
        else
            getNewsService().loadNewsPage(page)

        // Without a query, saved results are keyed by a fixed default KeyValue.
        val exeQuery = query?: KeyValue(Strings.decode(byteArrayOf(), 169), Strings.decode(byteArrayOf(), 185))
        // Only the first page is saved
        if(page!=1){
            return result
        }else{
            // The result is returned unchanged after saving; only the count of affected rows is
            // logged.
            val affected=getNewsService().saveNews(exeQuery, result.data)
            DefaultTagLogger.log(ByteStringLookup.decode(byteArrayOf(), 252), ByteStringLookup.decode(byteArrayOf(), 195) + affected)
            return result
        }
    }
}
