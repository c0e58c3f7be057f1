/*
 * Names the platform Activity as HostActivity for code in this package.
 */
package platform.app.activity

typealias HostActivity = android.app.Activity
