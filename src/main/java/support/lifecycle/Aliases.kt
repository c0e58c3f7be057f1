/*
 * LifecycleHost is FragmentActivity; LifecycleHelper names
 * app.support.common.ext.util.lifecycle.LifecycleSupport.
 */
package support.lifecycle

typealias LifecycleHost = androidx.fragment.app.FragmentActivity

typealias LifecycleHelper = app.support.common.ext.util.lifecycle.LifecycleSupport
