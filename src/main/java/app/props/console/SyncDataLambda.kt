/*
 * Sets the view model's loadState to whether ExternalCache reports its marker.
 */
package app.props.console

import app.cache3.ExternalCache

class SyncDataLambda(private val viewModel: ConsoleViewModel) {
    fun syncData() {
        viewModel.loadState.setValue(ExternalCache.hasMarker())
    }
}
