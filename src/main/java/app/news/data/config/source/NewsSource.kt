package app.news.data.config.source

import app.download.Resource
import app.session.model.KeyValue
import app.session.model.TaskDescriptor

/** A news feed provider: its channels, their pages and a cache of the first page. */
interface NewsSource {
    suspend fun saveNews(cid: KeyValue, it: List<TaskDescriptor>?): Boolean

    suspend fun loadNewsPage(first: Int): Resource<List<TaskDescriptor>>

    suspend fun getCachedNews(token: KeyValue): List<TaskDescriptor>?

    suspend fun buildChannels(first: Int): Resource<List<KeyValue>>

    suspend fun loadNews(cid: KeyValue, first: Int): Resource<List<TaskDescriptor>>
}
