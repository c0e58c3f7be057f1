/*
 * TabLayoutMediator names Material's TabLayoutMediator from this package.
 */
package app.widget.tabs.support.mediator

typealias TabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator
