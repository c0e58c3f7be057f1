/*
 * Gives the network test view model a local name; it is the same type, not a wrapper.
 */
package app.core.main.scene.flow.check.network

typealias NetworkTestViewModel = app.network.NetworkTestViewModel
