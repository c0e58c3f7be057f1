/*
 * Declares an ARouter service interface with one method that takes no arguments.
 */
package app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface TaskProvider : IProvider {
	fun doThings()
}
