/*
 * Lets this package call the app's base activity and the AndroidX Fragment by local names.
 */
package lib.base.android.framework.ui.page

typealias BaseActivity = app.base.BaseActivity
typealias ExpressAdManager = androidx.fragment.app.Fragment
