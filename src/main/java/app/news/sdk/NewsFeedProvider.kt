package app.news.sdk

import androidx.fragment.app.Fragment
import app.lifecycle2.oo0oOoOO_2
import oOOoOoOO.ooOO0.ooOO0.oOoo00oO.oOoOOOO0_2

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
