package app.news.sdk

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner as oo0oOoOO_2
import io.reactivex.rxjava3.core.Observable as oOoOOOO0_2

/**
 * 新闻Feed提供者
 */
interface NewsFeedProvider {
    /**
     * 获取Feed Fragment
     */
    val feed: oOoOOOO0_2<Fragment>

    fun setListener(listener: oo0oOoOO_2?)
}
