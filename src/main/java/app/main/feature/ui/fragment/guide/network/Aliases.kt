/*
 * Exposes the core NetworkTestFragment type here as NetworkEntryFragment.
 */
package app.main.feature.ui.fragment.guide.network

typealias NetworkEntryFragment = app.core.main.scene.flow.check.network.NetworkTestFragment
