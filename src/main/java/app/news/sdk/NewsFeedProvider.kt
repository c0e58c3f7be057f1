/*
 * Supplies a news feed Fragment through an Observable and accepts an optional LifecycleOwner
 * passed in as the listener.
 */
package app.news.sdk

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/**
 * 新闻Feed提供者
 */
interface NewsFeedProvider {
    /**
     * 获取Feed Fragment
     */
    val feed: Observable<Fragment>

    fun setListener(listener: LifecycleOwner?)
}
