/*
 * Package names for BindingPageFragment<B>, app.base.BaseActivity and the AndroidX Fragment.
 */
package com.common.core.lib.ui.base

typealias AudioAnimatorLoader<B> = app.base.ui.fragment.BindingPageFragment<B>
typealias BaseActivity = app.base.BaseActivity
typealias ExpressAdManager = androidx.fragment.app.Fragment
