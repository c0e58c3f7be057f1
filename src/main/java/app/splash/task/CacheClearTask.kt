/*
 * Empties the shared TabRegistry item list when this ViewModel is cleared.
 */
package app.splash.task

import app.home.registry.TabRegistry
import app.ui.base.vm.BaseViewModel

class CacheClearTask : BaseViewModel() {

    override fun onCleared() {
        TabRegistry.instance.getItems().clear()
    }

}
