/*
 * Makes the ARouter launcher class available in this package as PathNavigator.
 */
package common.router.core.api.launcher

typealias PathNavigator = com.alibaba.android.arouter.launcher.ARouter
