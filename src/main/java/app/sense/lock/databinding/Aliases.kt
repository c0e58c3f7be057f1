/*
 * Makes the client module's PreInstallBinding reachable here as FragmentPreInstallBinding.
 */
package app.sense.lock.databinding

typealias FragmentPreInstallBinding = app.client.core.databinding.PreInstallBinding
