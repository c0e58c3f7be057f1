/*
 * Lets this package use ARouter's launcher class under the name Router; no behaviour added.
 */
package app.navigation.router.core.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
