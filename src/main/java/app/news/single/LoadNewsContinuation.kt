package app.news.single

import app.session.model.KeyValue
import kotlin.coroutines.Continuation

/** Loads a page of the channel's news: the first page on refresh, else the next one. */
class LoadNewsContinuation(
    private val isRefresh: Boolean,
    private val viewModel: NewsSingleViewModel,
    private val keyValue: KeyValue?,
    completion: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() = viewModel.loadNews(isRefresh, keyValue)
}
