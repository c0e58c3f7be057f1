/*
 * Builds a Fragment on demand; create may throw RuntimeException.
 */
package app.news.page

import androidx.fragment.app.Fragment

/**
 * 页面工厂接口
 */
interface PageFactory {
    @Throws(RuntimeException::class)
    fun create(): Fragment
}
