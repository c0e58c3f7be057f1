/*
 * Declares an ARouter service interface whose single method takes an argument of any type.
 */
package app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ArgTaskProvider : IProvider {
	fun doThings(arg : Any)
}
