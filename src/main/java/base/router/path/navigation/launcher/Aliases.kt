/*
 * Lets this package use ARouter's launcher under the name PathNavigator.
 */
package base.router.path.navigation.launcher

typealias PathNavigator = com.alibaba.android.arouter.launcher.ARouter
